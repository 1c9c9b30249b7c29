/*
 * No-password choice of the question shown by BackupHelper.promptPassword. It starts the backup
 * task straight away with the menu's backupMode and quickCheck, passing null where
 * BackupPathHandler would pass a typed password.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

public final class BackupRunner extends Lambda<Unit> implements Function0<Unit> {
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
    public final Unit invoke() {
        BackupHelper.runBackupTask(helper, activity, backupMode, quickCheck, null);
        return Unit.INSTANCE;
    }
}
