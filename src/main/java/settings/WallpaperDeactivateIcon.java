package settings;

import items.PlaceholderItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns a new PlaceholderItem(36), whatever the input.
 */
public final class WallpaperDeactivateIcon extends Lambda implements Function1 {
   public static final WallpaperDeactivateIcon INSTANCE = new WallpaperDeactivateIcon();

   public WallpaperDeactivateIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return new PlaceholderItem(36);
   }
}
