/*
 * Selects the random wallpaper mode. It stores -99 as the wallpaper id, the value ProviderIdCheck
 * tests for, and clears any custom wallpaper URL. It then redraws the channel list on the host
 * activity if one is found.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ChannelListFragment;
import app.actions4.BitmapCache;

public final class ClearSelectionHandler extends Lambda implements Function1 {
   public static final ClearSelectionHandler INSTANCE = new ClearSelectionHandler();

   public ClearSelectionHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      ActionContext context = (ActionContext)input;
      AppRuntime.WALLPAPER_ID.set(-99);
      // The URL must be cleared because CurrentWallpaperValue shows a set URL ahead of the id.
      AppRuntime.WALLPAPER_URL.set(null);
      ChannelListFragment fragment = BitmapCache.findChannelList(context.activity);
      // With no channel list found there is nothing to redraw.
      if (fragment != null) {
         ChannelListFragment.refresh(fragment.content);
      }

      return Unit.INSTANCE;
   }
}
