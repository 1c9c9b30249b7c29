package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(35), whatever the input.
 */
public final class ValueOption35 extends Lambda implements Function1 {
   public static final ValueOption35 INSTANCE = new ValueOption35();

   public ValueOption35() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(35);
   }
}
