/*
 * Seeks the player activity by a stored offset in milliseconds; PlaybackStartTask posts it to the
 * main handler. It first checks the weakly held activity and skips the seek if that activity has
 * been collected or is finishing.
 */
package app.playlist2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.core.AppConfig;

public final class DelayedSeekTask implements Runnable {
    public final WeakReference activityRef;
    public final long delayMs;
    public final CodecPlayer state;

    public DelayedSeekTask(WeakReference weakReference, CodecPlayer codecPlayer, long j) {
        this.activityRef = weakReference;
        this.state = codecPlayer;
        this.delayMs = j;
    }

    public final void run() {
        boolean z;
        try {
            WeakReference weakReference = this.activityRef;
            // A null reference means no activity was available when the task was built. In that
            // case the liveness check is skipped and the seek runs anyway.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z) {
                    return;
                }
            }
            // Exceptions are logged rather than thrown into the main handler's looper.
            this.state.playback.activity.seekBy(this.delayMs);
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
