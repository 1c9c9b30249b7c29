package app.player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.catalog.Channel;
import app.media.MediaSourceFactory;
import app.media.PlayerFactory;
import kotlin.Triple;

/**
 * The picture-in-picture player on ExoPlayer (player type 1), built like the main player but
 * without a channel, so the buffer preset for playback without a channel applies. End of stream
 * and errors replay the current source after the short delay.
 */
public class LegacyPlayer extends BasePlayer implements BuiltInPlayer {
    public final boolean preferExtensions;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;

    public LegacyPlayer(Context context, boolean preferExtensions) {
        super(context);
        this.preferExtensions = preferExtensions;
    }

    @Override
    public void init() {
        if (player != null) {
            return;
        }
        PlayerFactory.PlayerBundle bundle = PlayerFactory.createPlayer(context, null, preferExtensions, false);
        player = bundle.player;
        trackSelector = bundle.trackSelector;
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    restartPlayback(true);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                restartPlayback(true);
            }

            @Override
            public void onRenderedFirstFrame() {
                if (onVideoOutput != null) {
                    onVideoOutput.invoke();
                }
            }
        });
    }

    @Override
    public void release() {
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        this.player = null;
        this.trackSelector = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        if (player == null) {
            return null;
        }
        return PlayerFactory.getTracks(player, trackSelector, 1).size();
    }

    @Override
    public void stop() {
        SimpleExoPlayer player = this.player;
        if (player == null) {
            return;
        }
        player.stop();
        player.clearVideoSurface();
    }

    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoInfo() {
        Format format = player != null ? player.getVideoFormat() : null;
        if (format == null) {
            return null;
        }
        Double frameRate = format.frameRate > 0 ? Double.valueOf(format.frameRate) : null;
        return new Triple<>(format.width, format.height, frameRate);
    }

    @Override
    public void play(String url, Channel channel) {
        if (player == null) {
            init();
        }
        SimpleExoPlayer player = this.player;
        player.setVideoSurfaceView(surfaceView);
        MediaSource source = MediaSourceFactory.createSource(context, url, PlayerFactory.StreamType.AUTO, channel, null, null, null, null, 0);
        player.setMediaSource(source);
        player.prepare();
        player.setPlayWhenReady(true);
        player.setVolume(startMuted ? 0.0f : 1.0f);
    }

    @Override
    public void stopQuietly() {
        try {
            if (player != null) {
                player.stop();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void toggleMute() {
        SimpleExoPlayer player = this.player;
        if (player == null) {
            return;
        }
        player.setVolume(player.getVolume() <= 0.0f ? 1.0f : 0.0f);
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }
}
