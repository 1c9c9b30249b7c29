package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(37), whatever the input.
 */
public final class WallpaperRandomIcon extends Lambda implements Function1 {
   public static final WallpaperRandomIcon INSTANCE = new WallpaperRandomIcon();

   public WallpaperRandomIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(37);
   }
}
