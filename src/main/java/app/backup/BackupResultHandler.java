/*
 * Worker-pool job for a restore: it calls BackupManager.restoreBackup with the stored path, flags
 * and password, then turns the returned code into the next step. Code 0 runs the finish handler.
 * Code 3 and any unknown code show a toast. Code 2 posts a restore-mode PasswordPrompt on the main
 * handler, carrying the same path and flags.
 */
package app.backup;

import app.actions4.BitmapCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import app.core.AppConfig;
import wl.dair.iptv.R;

public final class BackupResultHandler extends Lambda<Unit> implements Function0<Unit> {
    public BackupResultHandler(String path, boolean backup, boolean sortList, boolean keepConfig, boolean useQuickCheck, String password, BackupFinishHandler finishTask, Activity activity, BackupHelper helper) {
        super(0);
        this.path = path;
        // Parameter names and field names differ: backup, sortList, keepConfig and useQuickCheck
        // land in opMerge, opBackup, opKeepChannels and opRemove, in that order, and restoreBackup
        // takes them in the same order.
        this.opMerge = backup;
        this.opBackup = sortList;
        this.opKeepChannels = keepConfig;
        this.opRemove = useQuickCheck;
        this.password = password; 
        this.finishTask = finishTask;
        this.activity = activity;
        this.helper = helper;
    }
    public final String path;
    public final boolean opMerge;
    public final boolean opBackup;      
    public final boolean opKeepChannels; 
    public final boolean opRemove;
    public final String password;
    public final Function0<Unit> finishTask;
    public final Activity activity; 
    public final BackupHelper helper;

    @Override
    public final Unit invoke() {
        int result = BackupManager.restoreBackup(path, opMerge, opBackup, opKeepChannels, opRemove, password);
        if (result == 0) {
            finishTask.invoke();
        } else {
            switch (result) {
                case 3:
                    BitmapCache.showToast(R.string.password_does_not_match, activity, null);
                    break;
                case 2: {
                    // ask for the password again on the main thread
                    long delay = -1L;
                    // The prompt takes the path and all four flags in the same order, so its run
                    // can hand them to ImportCallback.
                    PasswordPrompt request = new PasswordPrompt(activity, helper, path, opMerge, opBackup, opKeepChannels, opRemove);
                    if (delay <= 0L) {
                        AppConfig.mainHandler.getValue().post(request);
                    } else {
                        AppConfig.mainHandler.getValue().postDelayed(request, delay);
                    }
                    break;
                }
                default:
                    BitmapCache.showToast(R.string.error_occurred, activity, null);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
