/*
 * Checks whether the playlist item's stream can handle the URL. If it can, a provider dialog is
 * scheduled on the main thread; if not, a generic error message is shown in the activity.
 */
package app.actions2;

import strings.LookupStrings;
import android.app.Activity;

import app.actions4.BitmapCache;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.AppConfig;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ProcessRequestTask extends Lambda implements Function0 {
  public final PlaylistManager.PlaylistItem request;
  public final String url;
  public final Activity activity;
  public final SettingItem callback;
  public final ProvidersScreen listener;

  @Override
  public final Object invoke() {
    if (request.getStream().canHandle(url)) {
      // With delay at -1 the first branch is taken, and the dialog task is posted to the main
      // handler without delay.
      long delay = -1L;
      // ShowDialogTask takes the item, callback, activity and providers screen, so the dialog it
      // attaches is given a RefreshRunnable for that screen.
      ShowDialogTask dialogTask = new ShowDialogTask(request, callback, activity, listener);
      if (delay <= 0L) {
        AppConfig.mainHandler.getValue().post(dialogTask);
      } else {
        AppConfig.mainHandler.getValue().postDelayed(dialogTask, delay);
      }
    } else {
      Activity root = activity;
      String string = App2.AppContextHolder.get().getString(R.string.error_occurred);
      LookupStrings.get(-201004802346239L);
      BitmapCache.showMessage(root, string, null);
    }
    return Unit.INSTANCE;
  }

  public ProcessRequestTask(PlaylistManager.PlaylistItem request, String url, Activity activity, SettingItem callback, ProvidersScreen listener) {
    super(0);
    this.request = request;
    this.url = url;
    this.activity = activity;
    this.callback = callback;
    this.listener = listener;
  }
}
