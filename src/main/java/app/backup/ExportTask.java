/*
 * Builds a backup string with BackupManager.createBackup from the password and the compressed and
 * encrypted choices, then either sends it out or reports that there is nothing to back up. When
 * nothing is produced, it completes the progress callback, shows a string-resource message and
 * runs the helper's onDone hook directly inside invoke. Otherwise it sends the text through
 * ApiClient when backupMode is set, or through EpgDownloader.upload when quickCheck is set. It
 * then posts a BackupCompletionTask carrying the progress callback and the outcome to the main
 * handler.
 */
package app.backup;

import strings.LookupStrings;
import android.app.Activity;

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

public final class ExportTask extends Lambda implements Function0 {
   public final boolean compressed;
   public final boolean encrypted;
   public final String password;
   public final CompletionCallback progress;
   public final Activity activity;
   public final BackupHelper settings;

   public ExportTask(boolean compressed, boolean encrypted, String password, CompletionCallback progress, Activity activity, BackupHelper settings) {
      super(0);
      this.compressed = compressed;
      this.encrypted = encrypted;
      this.password = password;
      this.progress = progress;
      this.activity = activity;
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      boolean compressed = this.compressed;
      boolean encrypted = this.encrypted;
      String backup = BackupManager.createBackup(this.password, compressed, encrypted);
      Activity activity = this.activity;
      CompletionCallback progress = this.progress;
      BackupHelper settings = this.settings;
      // result stays null when neither mode is set or the API call reports failure, and
      // BackupCompletionTask then receives that null.
      String result = null;
      if (backup == null) {
         progress.complete();
         App app = (App) App.instance;
         BitmapCache.showMessage(activity, App.AppContextHolder.get().getString(R.string.nothing_to_backup), null);
         Function0<Unit> onDone = settings.onDone;
         if (onDone != null) {
            onDone.invoke();
         }
      } else {
         // backupMode is tested first, so when both modes are set only the ApiClient path runs.
         if (settings.backupMode) {
            ApiClient client = new ApiClient();
            LookupStrings.get(-139208812891391L);
            ApiClient.ApiResult response = client.fetchData(LookupStrings.get(-139230287727871L),
                  Collections.singletonMap(LookupStrings.get(-139286122302719L), backup), true);
            if (response.success) {
               result = response.payload;
            }
         } else if (settings.quickCheck) {
            String fileName = settings.fileName;
            // A null fileName is replaced by an empty string before the upload.
            result = EpgDownloader.upload(fileName == null ? "" : fileName, "text/plain; charset=utf-8", backup, null, true, 56);
         }

         Lazy mainHandler = AppConfig.mainHandler;
         long delay = -1L;
         BackupCompletionTask task = new BackupCompletionTask(progress, result, activity, settings);
         // delay is fixed at -1, so this branch is taken and the task is posted without delay.
         if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
         } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
         }
      }

      return Unit.INSTANCE;
   }
}
