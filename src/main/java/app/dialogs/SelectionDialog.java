package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import app.actions2.ActionClickListener2;
import app.actions2.SelectionClickListener;
import kotlin.jvm.functions.Function1;

/**
 * A single choice among options. OK reports the chosen index to onSelected when it differs from
 * the initial option (SelectionClickListener kind 2); cancel closes it unchanged.
 */
public final class SelectionDialog {
    public final String title;
    public final List<String> options;
    public final String initialOption;
    public final Function1 onSelected;
    public int selectedIndex;
    public AlertDialog dialog;

    public SelectionDialog(String title, List<String> options, String initialOption, Function1 onSelected) {
        this.title = title;
        this.options = options;
        this.initialOption = initialOption;
        this.onSelected = onSelected;
        this.selectedIndex = options.indexOf(initialOption);
    }

    public final void show(Activity activity) {
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(this.title)
                .setSingleChoiceItems(this.options.toArray(new CharSequence[0]), this.selectedIndex,
                        (d, which) -> this.selectedIndex = which)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        this.dialog.show();
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SelectionClickListener(2, this));
        this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener2(3, this));
    }

    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public final void cancel() {
        if (this.dialog != null) {
            this.dialog.cancel();
        }
    }
}
