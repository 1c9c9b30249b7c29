package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import app.dialogs.InputDialog;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Asks for a password. Cancelling reopens the add-password question, and submitting goes to
 * BackupPathHandler.
 */
public final class PasswordPrompt extends Lambda implements Function0<Unit> {
    public PasswordPrompt(Activity activity, BackupHelper helper, boolean backupMode, boolean quickCheck) {
        super(0);
        this.activity = activity;
        this.helper = helper;
        this.backupMode = backupMode; 
        this.quickCheck = quickCheck;
    }

    public final Activity activity;
    public final BackupHelper helper; 
    public final boolean backupMode;
    public final boolean quickCheck;

    @Override
    public final Unit invoke() {
        String title = App2.Companion.context().getString(R.string.password);
        InputDialog d = new InputDialog(title, false, 2);
        // Both actions keep the same backupMode and quickCheck, so the choice survives a retry.
        d.show(activity, new BackupReopenAction(activity, helper, backupMode, quickCheck),
                new BackupPathHandler(activity, helper, backupMode, quickCheck));
        return Unit.INSTANCE;
    }
}
