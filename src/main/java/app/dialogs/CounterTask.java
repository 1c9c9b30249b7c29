package app.dialogs;

import android.widget.TextView;

/**
 * A number the user steps with clicks and the D-pad; update, tick and refresh show the current
 * count in its view.
 */
public final class CounterTask {
    public int count;
    public final TextView view;

    public CounterTask(int count, TextView view) {
        this.count = count;
        this.view = view;
    }

    public final void update() {
        if (this.view != null) {
            this.view.setText(String.valueOf(this.count));
        }
    }

    public final void tick() {
        update();
    }

    public final void refresh() {
        update();
    }
}
