package app.dialogs;

import android.widget.TextView;

/** A value the user raises by clicks; updateText shows the current progress in its view. */
public final class ProgressControl {
    public int progress;
    public final TextView view;

    public ProgressControl(int progress, TextView view) {
        this.progress = progress;
        this.view = view;
    }

    public final void updateText() {
        if (this.view != null) {
            this.view.setText(String.valueOf(this.progress));
        }
    }
}
