package app.media;

import b5.t1_2;

import app.core.AppConfig;

import playback.PlaybackState;

/**
 * Builds a media source for url on the main thread and hands it to the player.
 */
public final class DelayedPlaybackTask implements java.lang.Runnable {
    public final CodecPlayer owner;
    public final t1_2 player;
    public final PlayerFactory.StreamType streamType;
    public final String url;

    public DelayedPlaybackTask(CodecPlayer codecPlayer, String url, PlayerFactory.StreamType streamType, t1_2 player) {
        this.owner = codecPlayer;
        this.url = url;
        this.streamType = streamType;
        this.player = player;
    }

    @Override
    public final void run() {
        t1_2 player;
        // Any exception, including one from building the source, is only logged. The player is
        // left in whatever state the calls reached.
        try {
            player = this.player;
            CodecPlayer codecPlayer = owner;
            PlaybackState playbackState = codecPlayer.playback;
            g6.a_2 createSource = MediaSourceFactory.createSource(playbackState.activity, this.url, this.streamType, playbackState.channel, null, null, null, codecPlayer, 112);
            player.w(false);
            player.W(createSource);
            player.c();
            player.w(true);
        }
        catch (Exception e)
        {
            AppConfig.logError(null, e);
        }
    }
}
