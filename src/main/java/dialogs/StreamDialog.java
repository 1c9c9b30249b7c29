package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A dialog that shows a growing log: every half second it asks source for the lines added since
 * the last call (null when none) and appends them.
 */
public final class StreamDialog {
    public final String title;
    public final Function0 source;

    public StreamDialog(String title, Function0 source) {
        this.title = title;
        this.source = source;
    }

    public final void show(Activity activity) {
        TextView text = new TextView(activity);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(scroll)
                .setPositiveButton(android.R.string.ok, null).create();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable poll = new Runnable() {
            @Override
            public void run() {
                List lines = (List) source.invoke();
                if (lines != null) {
                    for (Object line : lines) {
                        text.append(line + "\n");
                    }
                    scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
                }
                if (dialog.isShowing()) {
                    handler.postDelayed(this, 500);
                }
            }
        };
        dialog.show();
        poll.run();
    }
}
