package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(61), whatever the input.
 */
public final class WallpaperRefreshIcon extends Lambda implements Function1 {
   public static final WallpaperRefreshIcon INSTANCE = new WallpaperRefreshIcon();

   public WallpaperRefreshIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(61);
   }
}
