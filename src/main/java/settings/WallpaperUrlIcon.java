package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(2), whatever the input.
 */
public final class WallpaperUrlIcon extends Lambda implements Function1 {
   public static final WallpaperUrlIcon INSTANCE = new WallpaperUrlIcon();

   public WallpaperUrlIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(2);
   }
}
