/*
 * Receives the text typed into the backup password dialog shown by PasswordPrompt.invoke. It
 * either reopens the password question or starts the backup with that text as the password.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import app.util.StringUtils;

public final class BackupPathHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public BackupPathHandler(Activity activity, BackupHelper owner, boolean backupMode, boolean quickCheck) {
        super(1);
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
    public final Unit invoke(String rawPath) {
        // Blank input such as "   " counts as nothing entered.
        String password = StringUtils.nullIfBlank(rawPath);
        if (password == null) {
            // nothing entered: ask again
            owner.promptPassword(activity, backupMode, quickCheck);
        } else {
            // The entered text goes into runBackupTask's filePath slot, which carries the password
            // on to ExportTask.
            BackupHelper.runBackupTask(owner, activity, backupMode, quickCheck, password);
        }
        return Unit.INSTANCE;
    }
}
