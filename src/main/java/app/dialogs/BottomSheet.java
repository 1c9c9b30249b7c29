package app.dialogs;

import android.app.Dialog;

/**
 * The shown window of an ActionMenu: the menu keeps it in its sheet field while it is open.
 */
public final class BottomSheet {
    public final ActionMenu menu;
    private final Dialog dialog;

    public BottomSheet(ActionMenu menu, Dialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
