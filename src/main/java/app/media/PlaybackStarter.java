/*
 * Kotlin no-argument callback that reads the current stream URL from the owner's playback state.
 * It then posts a DelayedPlaybackTask to the main handler to load that URL into the player, and it
 * always returns Unit.
 */
package app.media;

import com.google.android.exoplayer2.SimpleExoPlayer;
import app.playlist2.CodecPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


import app.core.AppConfig;

import playback.PlaybackState;

public final class PlaybackStarter extends Lambda implements Function0 {
    public final CodecPlayer owner;
    public final SimpleExoPlayer player;
    public final PlayerFactory.StreamType streamType;

    public PlaybackStarter(CodecPlayer codecPlayer, PlayerFactory.StreamType streamType, SimpleExoPlayer player) {
        super(0);
        this.owner = codecPlayer;
        this.streamType = streamType;
        this.player = player;
    }

    @Override // Function0
    public final Object invoke() {
        CodecPlayer codecPlayer = owner;
        String url = PlaybackState.currentTimeLabel(codecPlayer.playback);
        // A null URL means nothing is posted and the player is left as it is.
        if (url != null) {
            long delay = -1L;
            DelayedPlaybackTask delayedPlaybackTask = new DelayedPlaybackTask(codecPlayer, url, streamType, player);
            // delay is -1 here, so the task is posted to run next on the main handler rather than
            // after a wait.
            if (delay <= 0) {
                AppConfig.mainHandler.getValue().post(delayedPlaybackTask);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(delayedPlaybackTask, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
