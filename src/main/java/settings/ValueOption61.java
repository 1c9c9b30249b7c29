package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(61), whatever the input.
 */
public final class ValueOption61 extends Lambda implements Function1 {
   public static final ValueOption61 INSTANCE = new ValueOption61();

   public ValueOption61() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(61);
   }
}
