package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(37), whatever the input.
 */
public final class ValueOption37 extends Lambda implements Function1 {
   public static final ValueOption37 INSTANCE = new ValueOption37();

   public ValueOption37() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(37);
   }
}
