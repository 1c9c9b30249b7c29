package app.media;

import android.os.Handler;

import b5.t1_2;

import app.core.AppConfig;

import playback.PlaybackState;

/**
 * Posts a DelayedPlaybackTask for the current url. Without a current url nothing is posted.
 */
public final class PlaybackStarter extends qa.h_2 implements pa.a_2 {
    public final CodecPlayer owner;
    public final t1_2 player;
    public final PlayerFactory.StreamType streamType;

    public PlaybackStarter(CodecPlayer codecPlayer, PlayerFactory.StreamType streamType, t1_2 player) {
        super(0);
        this.owner = codecPlayer;
        this.streamType = streamType;
        this.player = player;
    }

    @Override // pa.a_2
    public final Object k() {
        CodecPlayer codecPlayer = owner;
        String url = PlaybackState.currentUrl(codecPlayer.playback);
        if (url != null) {
            // Because the delay is fixed at -1, the task is always posted without delay.
            long delay = Integer.valueOf(-1).longValue();
            DelayedPlaybackTask delayedPlaybackTask = new DelayedPlaybackTask(codecPlayer, url, streamType, player);
            if (delay <= 0) {
                ((Handler) AppConfig.mainHandler.getValue()).post(delayedPlaybackTask);
            } else {
                ((Handler) AppConfig.mainHandler.getValue()).postDelayed(delayedPlaybackTask, delay);
            }
        }
        return fa.h_2.a;
    }
}
