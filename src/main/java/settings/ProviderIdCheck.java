/*
 * Reports whether random wallpaper mode is active, meaning the stored wallpaper id equals -99, the
 * value ClearSelectionHandler writes; the input is ignored.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderIdCheck extends Lambda implements Function1 {
   public static final ProviderIdCheck INSTANCE = new ProviderIdCheck();

   public ProviderIdCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      boolean randomWallpaper;
      // The -1 written by ResetSelection, or any other id, yields false.
      if (AppRuntime.WALLPAPER_ID.getInt() == -99) {
         randomWallpaper = true;
      } else {
         randomWallpaper = false;
      }

      return randomWallpaper;
   }
}
