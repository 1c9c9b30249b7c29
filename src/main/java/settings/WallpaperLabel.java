/*
 * Returns the wallpaper string as it is, without the title-casing the other labels apply, as the
 * parent label in PreferenceSchema; the input is ignored.
 */
package settings;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class WallpaperLabel extends Lambda implements Function1 {
   public static final WallpaperLabel INSTANCE = new WallpaperLabel();

   public WallpaperLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      return App.AppContextHolder.get().getString(R.string.wallpaper);
   }
}
