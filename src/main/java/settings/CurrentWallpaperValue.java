/*
 * Produces the current wallpaper text and ignores the input. A set custom URL wins; otherwise the
 * stored wallpaper id is turned into a title by WallpaperChooser.titleFor.
 */
package settings;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.WallpaperChooser;

public final class CurrentWallpaperValue extends Lambda implements Function1 {
   public static final CurrentWallpaperValue INSTANCE = new CurrentWallpaperValue();

   public CurrentWallpaperValue() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      String value = AppRuntime.WALLPAPER_URL.get();
      if (value == null) {
         IntRange ids = WallpaperChooser.titleRange;
         value = WallpaperChooser.titleFor(AppRuntime.WALLPAPER_ID.getInt());
      }

      return value;
   }
}
