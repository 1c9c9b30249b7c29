package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.concurrent.CountDownLatch;

/**
 * A loading dialog that a background task closes when it is done (complete()). It shows on the main
 * thread, after delaySeconds when one is given, so work done sooner shows none.
 */
public final class CompletionCallback {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountDownLatch done = new CountDownLatch(1);
    private final Runnable showTask = this::showNow;
    private Dialog dialog;

    public CompletionCallback(Context context) {
        this(context, 0L);
    }

    public CompletionCallback(Context context, long delaySeconds) {
        this.context = context;
        if (delaySeconds <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            showNow();
        } else {
            handler.postDelayed(showTask, Math.max(0L, delaySeconds * 1000L));
        }
    }

    private void showNow() {
        if (done.getCount() == 0 || dialog != null) {
            return;
        }
        Dialog d = new Dialog(context);
        d.setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        d.setContentView(box);
        dialog = d;
        d.show();
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the dialog; may be called from any thread. */
    public final void complete() {
        done.countDown();
        handler.removeCallbacks(showTask);
        Runnable close = () -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            close.run();
        } else {
            handler.post(close);
        }
    }

    public final void onComplete() {
        complete();
    }

    /**
     * Ends the wait once the work is done: its one caller (BackupCompletionTask) is posted to the
     * main thread by the worker after the work, so this closes the dialog instead of blocking.
     */
    public final void await() throws InterruptedException {
        complete();
    }
}
