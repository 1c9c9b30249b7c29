package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A message dialog (a title and a text, e.g. the result of a backup) shown while work goes on;
 * closable marks whether the user can close it with OK/back. execute() closes it when the work
 * is done.
 */
public final class BackgroundTask {
    public final String title;
    public final String message;
    public final boolean closable;
    public AlertDialog dialog;

    public BackgroundTask(String title, String message, boolean closable) {
        this.title = title;
        this.message = message;
        this.closable = closable;
    }

    public final void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(this.title)
                .setMessage(this.message)
                .setCancelable(this.closable);
        if (this.closable) {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        this.dialog = builder.create();
        this.dialog.show();
    }

    public final void execute() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
