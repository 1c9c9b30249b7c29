/*
 * Receives the text from the wallpaper URL dialog and stores it as AppRuntime.WALLPAPER_URL. It
 * then redraws the host's channel list when one is found, so CurrentWallpaperValue shows the new
 * URL.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ChannelListFragment;
import app.actions4.BitmapCache;

public final class SaveWallpaperAction extends Lambda implements Function1 {
   public final ActionContext host;

   public SaveWallpaperAction(ActionContext host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object invoke(Object input) {
      String url = (String)input;
      AppRuntime.WALLPAPER_URL.set(url);
      ChannelListFragment fragment = BitmapCache.findChannelList(this.host.activity);
      if (fragment != null) {
         ChannelListFragment.refresh(fragment.content);
      }

      return Unit.INSTANCE;
   }
}
