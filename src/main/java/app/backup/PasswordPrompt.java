/*
 * Password dialog used by both the backup and the restore flows. BackupHelper.promptPassword
 * builds it with the four-argument constructor and calls invoke. BackupResultHandler builds it
 * with the path and four restore flags and posts it to the main handler, which calls run. Each
 * constructor fills only the fields of its own flow and leaves the others null or false.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import app.core.AppConfig;
import app.dialogs.InputDialog;
import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Asks for a password. For a backup (invoke) cancelling reopens the add-password question, and
 * submitting goes to BackupPathHandler. For a restore (run) the entry goes to ImportCallback,
 * together with this prompt's path and flags.
 */
public final class PasswordPrompt extends Lambda<Unit> implements Function0<Unit>, Runnable {
    public PasswordPrompt(Activity activity, BackupHelper helper, boolean backupMode, boolean quickCheck) {
        super(0);
        this.activity = activity;
        this.helper = helper;
        this.backupMode = backupMode; 
        this.quickCheck = quickCheck;
        this.path = null;
        this.merge = false;
        this.replace = false;
        this.keepSettings = false;
        this.keepChannels = false;
    }

    /**
     * Restore flow: the four flags arrive in the order BackupResultHandler holds them (opMerge,
     * opBackup, opKeepChannels, opRemove) and are stored as merge, replace, keepSettings and
     * keepChannels.
     */
    public PasswordPrompt(Activity activity, BackupHelper callback, String path, boolean merge, boolean replace, boolean keepSettings, boolean keepChannels) {
        super(0);
        this.activity = activity;
        this.helper = callback;
        this.backupMode = false;
        this.quickCheck = false;
        this.path = path;
        this.merge = merge;
        this.replace = replace;
        this.keepSettings = keepSettings;
        this.keepChannels = keepChannels;
    }

    public final Activity activity;
    public final BackupHelper helper; 
    public final boolean backupMode;
    public final boolean quickCheck;
    public final String path;
    public final boolean merge;
    public final boolean replace;
    public final boolean keepSettings;
    public final boolean keepChannels;

    @Override
    public final Unit invoke() {
        String title = App2.AppContextHolder.getContext().getString(R.string.password);
        InputDialog d = new InputDialog(title, false, 2);
        // Both callbacks receive this prompt's helper, backupMode and quickCheck, so whichever the
        // user picks, the next step keeps the menu's original choice.
        d.show(activity, new BackupReopenAction(activity, helper, backupMode, quickCheck),
                new BackupPathHandler(activity, helper, backupMode, quickCheck));
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        try {
            App app = (App) App.instance;
            String title = App.AppContextHolder.get().getString(R.string.password);
            InputDialog dialog = new InputDialog(title, false, 2);
            Activity activity = this.activity;
            BackupHelper callback = this.helper;
            String path = this.path;
            boolean merge = this.merge;
            boolean replace = this.replace;
            boolean keepSettings = this.keepSettings;
            boolean keepChannels = this.keepChannels;
            // Unlike invoke, no cancel action is given here, so only a submitted entry leads on,
            // to ImportCallback.
            dialog.show(activity, null, new ImportCallback(callback, activity, path, merge, replace, keepSettings, keepChannels));
        } catch (Exception e) {
            // Any failure while building or showing the dialog is logged, and the prompt is
            // dropped.
            AppConfig.logError(null, e);
        }
    }
}
