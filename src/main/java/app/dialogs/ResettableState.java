package app.dialogs;

import android.widget.TextView;

/** A count shown in a view; a click sets it back to zero and reset() shows the cleared count. */
public final class ResettableState {
    public int count;
    public final TextView view;

    public ResettableState(int count, TextView view) {
        this.count = count;
        this.view = view;
    }

    public final void reset() {
        if (this.view != null) {
            this.view.setText(String.valueOf(this.count));
        }
    }
}
