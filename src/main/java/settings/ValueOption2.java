package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(2), whatever the input.
 */
public final class ValueOption2 extends Lambda implements Function1 {
   public static final ValueOption2 INSTANCE = new ValueOption2();

   public ValueOption2() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(2);
   }
}
