/*
 * Passes the downloaded update file and the updater's activity to the installer callback;
 * UpdateDownloader posts it after saving the file. It only does this while the weakly referenced
 * activity is alive and not finishing; a null reference skips the check.
 */
package app.playlist2;

import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;

import app.core.AppConfig;

public final class ShowUpdateDialogTask implements Runnable {
    public final WeakReference activityRef;
    public final AppUpdater.Installer callback;
    public final File file;
    public final AppUpdater updater;

    public ShowUpdateDialogTask(WeakReference weakReference, AppUpdater.Installer installer, AppUpdater appUpdater, File file2) {
        this.activityRef = weakReference;
        this.callback = installer;
        this.updater = appUpdater;
        this.file = file2;
    }

    public final void run() {
        boolean z;
        try {
            WeakReference weakReference = this.activityRef;
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z) {
                    return;
                }
            }
            // The installer gets the updater's activity field. When UpdateDownloader posts the
            // task, this is the same activity that the weak reference holds. Exceptions are
            // logged.
            this.callback.install(this.updater.activity, this.file);
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
