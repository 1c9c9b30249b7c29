/*
 * Fetches backup text for a path and, on success, offers restore choices. With backupMode set it
 * asks ApiClient, with quickCheck set it downloads through EpgDownloader.download, and otherwise
 * there is no result. The progress callback is completed in every case before the outcome is
 * handled. A non-null result posts ShowRestoreMenu to the main handler, while null shows an error
 * message directly.
 */
package app.backup;

import strings.LookupStrings;

import java.util.Collections;

import app.actions4.BitmapCache;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import remote.ApiClient;
import download.EpgDownloader;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App;
import wl.dair.iptv.R;

public final class ShareTask extends Lambda implements Function0 {
   public final BackupHelper callback;
   public final String path;
   public final CompletionCallback progress;

   public ShareTask(BackupHelper callback, String path, CompletionCallback progress) {
      super(0);
      this.callback = callback;
      this.path = path;
      this.progress = progress;
   }

   @Override
   public final Object invoke() {
      BackupHelper callback = this.callback;
      boolean backupMode = callback.backupMode;
      String path = this.path;
      String result;
      // backupMode is checked first, so quickCheck is ignored whenever both are set.
      if (backupMode) {
         ApiClient client = new ApiClient();
         LookupStrings.get(-139307597139199L);
         ApiClient.ApiResult response = client.fetchData(LookupStrings.get(-139329071975679L),
               Collections.singletonMap(LookupStrings.get(-139380611583231L), path), false);
         if (response.success) {
            result = response.payload;
         } else {
            // A failed API response is handled the same as having no source: it leads to the
            // error-message branch below.
            result = null;
         }
      } else if (callback.quickCheck) {
         result = EpgDownloader.download(path, null, null, null, 62);
      } else {
         result = null;
      }

      this.progress.complete();
      if (result != null) {
         Lazy mainHandler = AppConfig.mainHandler;
         long delay = -1L;
         ShowRestoreMenu task = new ShowRestoreMenu(callback, result);
         // delay is fixed at -1, so the menu is posted without delay.
         if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
         } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
         }
      } else {
         App app = (App) App.instance;
         String message = App.AppContextHolder.get().getString(R.string.error_occurred);
         BitmapCache.showMessage(callback.activity, message, null);
      }

      return Unit.INSTANCE;
   }
}
