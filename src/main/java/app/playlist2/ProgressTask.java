/*
 * Restarts playback at the current time-shift. It reads shiftMs from the playback state and asks
 * the state to format a URL for that position. If a URL results, it posts a PlaybackStartTask to
 * the main handler with the URL, the shift and the completion callback.
 */
package app.playlist2;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.Unit;
import app.core.AppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlaybackStartAction;

public final class ProgressTask extends Lambda implements Function0 {
    public final Function0 callback;
    public final CodecPlayer state;

    public ProgressTask(CodecPlayer codecPlayer, PlaybackStartAction playbackStartAction) {
        super(0);
        this.state = codecPlayer;
        this.callback = playbackStartAction;
    }

    @Override // functions.Function0
    public final Object invoke() {
        PlaybackState playbackState = this.state.playback;
        long j = playbackState.shiftMs;
        String formatPosition = playbackState.formatPosition(j);
        // A null result means no URL exists for that position. Nothing is posted and the callback
        // never runs.
        if (formatPosition != null) {
            Lazy lazy = AppConfig.mainHandler;
            PlaybackStartTask playbackStartTask = new PlaybackStartTask(this.state, formatPosition, j, this.callback);
            // With a delay of -1 the task takes the immediate post branch, not postDelayed.
            long longValue = -1L;
            if (longValue <= 0) {
                ((Handler) lazy.getValue()).post(playbackStartTask);
            } else {
                ((Handler) lazy.getValue()).postDelayed(playbackStartTask, longValue);
            }
        }
        // Returns Unit right away; playback actually starts later on the main thread.
        return Unit.INSTANCE;
    }
}
