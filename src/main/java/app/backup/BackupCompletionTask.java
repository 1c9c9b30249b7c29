/*
 * Runnable that waits for a background backup or share job to finish and then tells the user how
 * it went. It first blocks on the CompletionCallback, then picks an info dialog, a success message
 * or an error message from the result string and the owning BackupHelper's backupMode and
 * quickCheck flags.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import app.actions4.BitmapCache;
import app.core.AppConfig;
import app.dialogs.BackgroundTask;
import app.dialogs.CompletionCallback;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class BackupCompletionTask implements Runnable {
    public BackupCompletionTask(CompletionCallback task, String result, Activity activity, BackupHelper owner) {
        this.task = task;
        this.result = result;
        this.activity = activity;
        this.owner = owner;
    }

    public final CompletionCallback task;
    public final String result;
    public final Activity activity;
    public final BackupHelper owner;

    @Override
    public final void run() {
        try {
            // If waiting fails, the error is reported and no message is shown at all.
            task.await();
        } catch(Exception e) {
            AppConfig.reportError(null, e);
            return;
        }
        try {
            String resultPath = result;
            Activity activity2 = activity;
            if (resultPath == null) {
                BitmapCache.showMessage(activity2, App2.AppContextHolder.getContext().getString(R.string.error_occurred), null);
            } else {
                // In backup mode any non-null result is shown as text in a BackgroundTask dialog.
                if (owner.backupMode) {
                    new BackgroundTask(App2.AppContextHolder.getContext().getString(R.string.btn_backup_info), resultPath, true).show(activity);
                } else {
                    // Outside backup mode, success is shown only when quickCheck is on and the
                    // result is exactly "200". A result of "404", or any result with quickCheck
                    // off, gives the error message.
                    if (owner.quickCheck && Intrinsics.areEqual(resultPath, "200")) {
                        BitmapCache.showMessage(activity2, App2.AppContextHolder.getContext().getString(R.string.action_complete), null);
                    } else {
                        BitmapCache.showMessage(activity2, App2.AppContextHolder.getContext().getString(R.string.error_occurred), null);
                    }
                }
            }
        } catch (Exception e) {
            AppConfig.reportError(null, e);
        }
    }
}
