/*
 * Opens the provider editor for one playlist item by passing the item and its provider to
 * ProviderEditActivity.ProviderEditLauncher.launch. Any Exception is logged rather than thrown,
 * including the NullPointerException from a null item.
 */
package app.backup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.actions2.ProvidersScreen;
import app.actions3.ProviderEditActivity;
import app.core.AppConfig;
import app.playlist2.PlaylistManager;

public final class ShowInfoDialog implements Runnable {
   public final Activity activity;
   public final PlaylistManager.PlaylistItem item;

   public ShowInfoDialog(Activity activity, PlaylistManager.PlaylistItem item) {
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void run() {
      PlaylistManager.PlaylistItem item = this.item;

      try {
         WeakReference<ProvidersScreen> reference = ProviderEditActivity.callbackRef;
         ProviderEditActivity.ProviderEditLauncher.launch(this.activity, item.getProvider(), item, null);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }
   }
}
