package app.backup;

import android.app.Activity;

/**
 * Reopens the add-password question with the same mode flags, for example after the password
 * dialog is dismissed.
 */
public final class BackupReopenAction extends qa.h_2 implements pa.a_2<fa.h_2> {
    public BackupReopenAction(Activity activity, BackupHelper owner, boolean backupMode, boolean quickCheck) {
        super(0);
        this.owner = owner;
        this.activity = activity;
        this.backupMode = backupMode;
        this.quickCheck = quickCheck;
    }

    public final BackupHelper owner;
    public final Activity activity;
    public final boolean backupMode;
    public final boolean quickCheck;

    @Override
    public final fa.h_2 k() {
        owner.promptPassword(activity, backupMode, quickCheck);
        return fa.h_2.a;
    }
}
