package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(38), whatever the input.
 */
public final class WallpaperGalleryIcon extends Lambda implements Function1 {
   public static final WallpaperGalleryIcon INSTANCE = new WallpaperGalleryIcon();

   public WallpaperGalleryIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(38);
   }
}
