/*
 * Forwards a dialog's dismiss event to the held ActivityDialog's onClosed, the same target the
 * cancel listener calls.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityDialog dialog;

    public DialogDismissListener(ActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.onClosed();
    }
}
