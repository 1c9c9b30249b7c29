package app.actions2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog showing a programme's text (EpgTextUpdater fills it when the text arrives).
 */
public final class EpgTextDialog {
    public final Dialog dialog;
    public final TextView textView;

    public EpgTextDialog(Activity activity) {
        this.textView = new TextView(activity);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(this.textView);
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(scroll);
    }

    /**
     * Shows the dialog with its current text (visible false: closes it).
     */
    public final void update(boolean visible) {
        if (visible) {
            this.dialog.show();
        } else {
            this.dialog.dismiss();
        }
    }
}
