package app.player;

import app.net.StreamUrls;
import kotlin.Triple;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.view.SurfaceView;
import android.widget.VideoView;

import java.util.HashMap;

import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;




/**
 * Plays through the platform VideoView. The MediaPlayer field is used only for track, size,
 * metrics and volume calls, and every use checks it for null first.
 */
public final class SystemPlayer extends BasePlayer {

    public MediaPlayer mediaPlayer;
    public boolean muted;

    @Override
    public final Integer getAudioTrackCount() {
        // Returns null, not zero, when there is no player or no track list, so callers can tell
        // unknown from no audio.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        MediaPlayer.TrackInfo[] trackInfoArr = mediaPlayer == null ? null : mediaPlayer.getTrackInfo();
        if (trackInfoArr == null) {
            return null;
        }
        int index = 0;
        int audioTracks = 0;
        while (index < trackInfoArr.length) {
            // track type 2 is audio
            audioTracks += trackInfoArr[index].getTrackType() == 2 ? 1 : 0;
            index++;
        }
        return Integer.valueOf(audioTracks);
    }

    @Override
    public final void stop() {
        VideoView videoView = this.videoView;
        if (videoView == null) {
            return;
        }
        videoView.stopPlayback();
    }

    @Override
    public final void pause() {
        VideoView videoView = this.videoView;
        if (videoView == null) {
            return;
        }
        videoView.pause();
    }

    @Override
    public final void resume() {
        VideoView videoView = this.videoView;
        if (videoView == null) {
            return;
        }
        videoView.start();
    }

    /**
     * The field is read and null-checked again before each call. Any exception ends in null rather
     * than a partly filled triple.
     */
    @Override
    public final Triple<Integer, Integer, Double> getVideoInfo() {
        BaseBundle metrics;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                return null;
            }
            int videoWidth = mediaPlayer.getVideoWidth();
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 == null) {
                return null;
            }
            int videoHeight = mediaPlayer2.getVideoHeight();
            Integer frames = null;
            // Player metrics exist only from API 26, so on older devices the third value is always
            // null.
            if (Build.VERSION.SDK_INT >= 26) {
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null && (metrics = mediaPlayer3.getMetrics()) != null) {
                    frames = Integer.valueOf(metrics.getInt(MediaPlayer.MetricsConstants.FRAMES));
                }
            }
            // A frame count of 20 or less is treated as unknown. For example, 12 gives null while
            // 250 gives 250.0.
            Double frameCount = frames != null && frames.intValue() > 20 ? Double.valueOf(frames.intValue()) : null;
            return new Triple<>(Integer.valueOf(videoWidth), Integer.valueOf(videoHeight), frameCount);
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final void play(String url, Channel channel) {
        // 8 is View.GONE, so the surface view is hidden while the VideoView renders.
        SurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            surfaceView.setVisibility(8);
        }
        // Stopping the previous stream may throw if nothing was prepared. That is ignored so the
        // new URL still loads.
        try {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        } catch (Exception ignored) {
        }
        ProviderBase provider = PlaylistManager.findStream(channel);
        // User-Agent is always sent. Referer is added only when the channel's provider returns
        // one, and a missing provider just leaves it out.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("User-Agent", StreamUrls.buildUrl(provider, null, null, channel, null));
        String referer = provider == null ? null : provider.getReferer(channel);
        if (referer != null) {
            hashMap.put("Referer", referer);
        }
        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            videoView2.setVideoURI(Uri.parse(url), hashMap);
        }
        // Listeners are registered before start() so a prepare or error on this stream reaches
        // this player.
        VideoView videoView3 = this.videoView;
        if (videoView3 != null) {
            videoView3.setOnPreparedListener(new SystemPreparedListener(this));
        }
        VideoView videoView4 = this.videoView;
        if (videoView4 != null) {
            videoView4.setOnErrorListener(new SystemErrorListener(this));
        }
        VideoView videoView5 = this.videoView;
        if (videoView5 == null) {
            return;
        }
        videoView5.start();
    }

    /**
     * Like stop(), but exceptions from the view are swallowed.
     */
    @Override
    public final void stopQuietly() {
        try {
            VideoView videoView = this.videoView;
            if (videoView == null) {
                return;
            }
            videoView.stopPlayback();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void toggleMute() {
        // The flag flips even without a player, so the next toggle still alternates.
        this.muted = !this.muted;
        if (!this.muted) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
        } else {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
        }
    }

    @Override
    public final void setVolume(float volume) {
        // Any volume under 0.01 counts as muted. So 0.005 plays almost silently, and a later
        // toggle unmutes to full volume.
        this.muted = volume < 0.01f;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public SystemPlayer(Context context) {
        super(context);
    }

    @Override
    public final void init() {
    }

    @Override
    public final void release() {
    }

    /**
     * Overrides the base instanceof check, so this player always reports itself as built in.
     */
    @Override
    public final boolean isBuiltIn() {
        return true;
    }
}
