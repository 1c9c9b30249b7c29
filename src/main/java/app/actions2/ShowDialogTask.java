/*
 * Main-thread runnable that attaches an ApplyProviderWidget for a playlist item to the activity,
 * passing the setting callback and a RefreshRunnable for the providers screen. Exceptions from
 * building or attaching the widget are logged, so they do not escape into the main looper.
 */
package app.actions2;

import android.app.Activity;

import app.dialogs.ApplyProviderWidget;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import app.core.AppConfig;

public final class ShowDialogTask implements Runnable {
  public final PlaylistManager.PlaylistItem request;
  public final SettingItem callback;
  public final Activity activity;
  public final ProvidersScreen listener;

  @Override
  public final void run() {
    try {
      new ApplyProviderWidget(request, false, callback, new RefreshRunnable(listener), 2).onAttach(activity);
    } catch (Exception ex) {
      AppConfig.logError(null, ex);
    }
  }

  public ShowDialogTask(PlaylistManager.PlaylistItem request, SettingItem callback, Activity activity, ProvidersScreen listener) {
    this.request = request;
    this.callback = callback;
    this.activity = activity;
    this.listener = listener;
  }
}
