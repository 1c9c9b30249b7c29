package app.backup;

import android.app.Activity;

/**
 * Runs the export with no password, keeping the mode flags it was created with.
 */
public final class BackupRunner extends qa.h_2 implements pa.a_2<fa.h_2> {
    public BackupRunner(Activity activity, BackupHelper helper, boolean backupMode, boolean quickCheck) {
        super(0);
        this.helper = helper;
        this.activity = activity;
        this.backupMode = backupMode;
        this.quickCheck = quickCheck;
    }
    public final BackupHelper helper;
    public final Activity activity;
    public final boolean backupMode; 
    public final boolean quickCheck;

    @Override
    public final fa.h_2 k() {
        // Passes null as the last argument, so no password is applied.
        BackupHelper.runBackupTask(helper, activity, backupMode, quickCheck, null);
        return fa.h_2.a;
    }
}
