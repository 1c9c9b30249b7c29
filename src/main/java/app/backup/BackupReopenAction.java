/*
 * Cancel action for the backup password dialog in PasswordPrompt.invoke. It shows the add-password
 * question again through the owner's promptPassword, keeping the same backupMode and quickCheck,
 * so cancelling takes the user back one step.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

public final class BackupReopenAction extends Lambda<Unit> implements Function0<Unit> {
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
    public final Unit invoke() {
        owner.promptPassword(activity, backupMode, quickCheck);
        return Unit.INSTANCE;
    }
}
