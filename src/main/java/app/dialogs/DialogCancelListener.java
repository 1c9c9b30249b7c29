/*
 * Forwards a dialog's cancel event to the held ActivityDialog's onClosed, whichever
 * DialogInterface fired it.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ActivityDialog dialog;

    public DialogCancelListener(ActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialog.onClosed();
    }
}
