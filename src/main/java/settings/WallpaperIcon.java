package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(35), whatever the input.
 */
public final class WallpaperIcon extends Lambda implements Function1 {
   public static final WallpaperIcon INSTANCE = new WallpaperIcon();

   public WallpaperIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(35);
   }
}
