/*
 * Dialog button handler that dismisses its dialog whatever button index was clicked.
 */
package app.actions4;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
