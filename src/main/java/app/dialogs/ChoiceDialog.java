package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A progress log under a title: while it shows, poll is asked twice a second for the lines
 * queued since the last call (null when there are none) and they are appended. OK closes it.
 */
public final class ChoiceDialog {
    public final String title;
    public final Function0 poll;
    public AlertDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChoiceDialog(String title, Function0 poll) {
        this.title = title;
        this.poll = poll;
    }

    public final void show(Activity activity) {
        final TextView log = new TextView(activity);
        log.setPadding(24, 12, 24, 12);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(log);
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(this.title)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        this.dialog.show();
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                List lines = (List) poll.invoke();
                if (lines != null) {
                    for (Object line : lines) {
                        log.append(line + "\n");
                    }
                    scroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
                handler.postDelayed(this, 500L);
            }
        });
    }
}
