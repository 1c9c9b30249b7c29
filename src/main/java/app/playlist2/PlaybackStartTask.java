/*
 * Opens a stream URL on a CodecPlayer and then runs a completion callback. If the stored offset is
 * over one second and the player reports it cannot play yet, it also schedules a DelayedSeekTask
 * on the main handler to seek by that offset. The activity is held only weakly. ProgressTask
 * creates this task from the current playback shift.
 */
package app.playlist2;

import android.os.Handler;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import app.core.AppConfig;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlaybackStartTask implements Runnable {
    public final Function0 callback;
    public final long delayMs;
    public final CodecPlayer state;
    public final String url;

    public PlaybackStartTask(CodecPlayer codecPlayer, String str, long j, Function0 function0) {
        this.state = codecPlayer;
        this.url = str;
        this.delayMs = j;
        this.callback = function0;
    }

    public final void run() {
        CodecPlayer codecPlayer = this.state;
        try {
            codecPlayer.openSource(this.url);
            long j = this.delayMs;
            // Offsets of 1000 ms or less skip the follow-up seek. For example, 1500 ms with
            // canPlay() false queues a seek by 1500 ms.
            if (j > 1000 && !codecPlayer.canPlay()) {
                Lazy lazy = AppConfig.mainHandler;
                PlayerActivity playerActivity = codecPlayer.playback.activity;
                Integer valueOf = Integer.valueOf(-1);
                valueOf.intValue();
                // The weak reference lets DelayedSeekTask skip the seek once the activity is gone,
                // instead of keeping it alive.
                WeakReference weakReference = null;
                if (playerActivity != null) {
                    weakReference = new WeakReference(playerActivity);
                }
                DelayedSeekTask delayedSeekTask = new DelayedSeekTask(weakReference, codecPlayer, j);
                // The delay is -1, so the seek task is posted to run next rather than after a
                // delay.
                long longValue = valueOf.longValue();
                if (longValue <= 0) {
                    ((Handler) lazy.getValue()).post(delayedSeekTask);
                } else {
                    ((Handler) lazy.getValue()).postDelayed(delayedSeekTask, longValue);
                }
            }
            // The callback runs after the scheduling step, whether or not a seek was queued. If
            // openSource throws, both are skipped and the error is only logged.
            this.callback.invoke();
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
