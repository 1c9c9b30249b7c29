/*
 * Runnable that loads a stream into an existing player. It builds a media source for the URL and
 * stream type from the owner's playback state, swaps that source into the player and restarts
 * playback. PlaybackStarter posts it to the main handler.
 */
package app.media;


import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import app.playlist2.CodecPlayer;
import app.core.AppConfig;

import playback.PlaybackState;

public final class DelayedPlaybackTask implements java.lang.Runnable {
    public final CodecPlayer owner;
    public final SimpleExoPlayer player;
    public final PlayerFactory.StreamType streamType;
    public final String url;

    public DelayedPlaybackTask(CodecPlayer codecPlayer, String url, PlayerFactory.StreamType streamType, SimpleExoPlayer player) {
        this.owner = codecPlayer;
        this.url = url;
        this.streamType = streamType;
        this.player = player;
    }

    @Override
    public final void run() {
        SimpleExoPlayer player;
        try {
            player = this.player;
            CodecPlayer codecPlayer = owner;
            PlaybackState playbackState = codecPlayer.playback;
            MediaSource createSource = MediaSourceFactory.createSource(playbackState.activity, this.url, this.streamType, playbackState.channel, null, null, null, codecPlayer, 112);
            player.setPlayWhenReady(false);
            player.setMediaSource(createSource);
            player.prepare();
            player.setPlayWhenReady(true);
        }
        catch (Exception e)
        {
            // Any failure, including one from createSource, is only logged, and the player keeps
            // whatever state it had reached.
            AppConfig.logError(null, e);
        }
    }
}
