/*
 * Handles the deactivate choice. It stores -1 as the wallpaper id, which makes ProviderIdCheck
 * false, unlike the -99 of ClearSelectionHandler. It also clears the custom URL and redraws the
 * host's channel list when one is found.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ChannelListFragment;
import app.actions4.BitmapCache;

public final class ResetSelection extends Lambda implements Function1 {
   public static final ResetSelection INSTANCE = new ResetSelection();

   public ResetSelection() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      ActionContext context = (ActionContext)input;
      AppRuntime.WALLPAPER_ID.set(-1);
      AppRuntime.WALLPAPER_URL.set(null);
      ChannelListFragment fragment = BitmapCache.findChannelList(context.activity);
      if (fragment != null) {
         ChannelListFragment.refresh(fragment.content);
      }

      return Unit.INSTANCE;
   }
}
