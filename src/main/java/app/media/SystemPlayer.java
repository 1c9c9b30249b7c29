package app.media;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import data.VolumeStore;
import app.core.AppConfig;
import app.net.StreamUrls;
import app.playlist2.CodecPlayer;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import playback.PlaybackState;
import tracks.TrackInfo;

/**
 * The main-player engine on the platform VideoView and MediaPlayer (codec type 5, "system"). It
 * draws on the VideoView of the player surfaces, which it creates on first use, and reports
 * errors and the end of the stream to the activity like the ExoPlayer engine.
 */
public final class SystemPlayer extends CodecPlayer {
    public final VideoView videoView;
    public MediaPlayer mediaPlayer;
    public int state;
    public String url;

    public SystemPlayer(PlaybackState playback) {
        super(playback, ((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()).holder,
                videoViewOf((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()));
        PlaybackState.PlayerSurfaces views = (PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue();
        views.removeExtraSurfaces();
        // The SurfaceView of the other engines is kept out of the way of the VideoView.
        SurfaceView main = views.mainSurface != null ? views.mainSurface.get() : null;
        if (main != null) {
            main.setVisibility(View.GONE);
        }
        views.subtitles.setVisibility(View.GONE);
        videoView = views.videoView;
        state = 1;
    }

    /** The surfaces' VideoView, created and added to the holder on first use. */
    public static VideoView videoViewOf(PlaybackState.PlayerSurfaces views) {
        VideoView view = views.videoView;
        if (view == null) {
            view = new VideoView(views.activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = 17;
            views.holder.addView(view, params);
            views.videoView = view;
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public boolean supports(PlaybackState playbackState) {
        return true;
    }

    @Override
    public boolean setSource(String url) {
        this.url = url;
        mediaPlayer = null;
        state = 2;
        ProviderBase provider = PlaylistManager.findStream(playback.channel);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", StreamUrls.buildUrl(provider, null, null, playback.channel, null));
        String referer = provider == null ? null : provider.getReferer(playback.channel);
        if (referer != null) {
            headers.put("Referer", referer);
        }
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            state = 3;
            // the frame size, as the other engines report it (the platform player tells no pixel ratio)
            if (mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0) {
                frameWidth = mp.getVideoWidth();
                frameHeight = mp.getVideoHeight();
                sarNum = 1;
                sarDen = 1;
                adjustScale();
            }
            prepare();
            onPrepared(true);
            refreshActivity();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            mediaPlayer = null;
            state = 1;
            playback.activity.showNotice("MediaPlayer error " + what + " " + extra, false);
            return true;
        });
        videoView.setOnCompletionListener(mp -> {
            state = 4;
            playback.activity.showNotice("ended", true);
        });
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
        return true;
    }

    /** Posts the activity's player-state refresh, as the ExoPlayer engine does on its first frame. */
    public final void refreshActivity() {
        AppConfig.mainHandler.getValue().post(new Runnable() {
            @Override
            public void run() {
                try {
                    playback.activity.refreshPlayerState();
                } catch (Exception e) {
                    AppConfig.logError(null, e);
                }
            }
        });
    }

    /** Applies the stored volume (0..100). */
    @Override
    public void prepare() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            float volume = VolumeStore.getVolume() / 100.0F;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void pause() {
        videoView.stopPlayback();
        state = 1;
    }

    @Override
    public boolean isBuffering() {
        return state != 1;
    }

    /** True while paused, as for the ExoPlayer engine. */
    @Override
    public boolean isPlaying() {
        return !videoView.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        videoView.seekTo((int) positionMs);
    }

    @Override
    public void startDecoder() {
        videoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopDecoder() {
        videoView.stopPlayback();
        state = 1;
    }

    @Override
    public void release() {
        videoView.stopPlayback();
        videoView.setVisibility(View.GONE);
        mediaPlayer = null;
        state = 1;
    }

    @Override
    public void openSource(String url) {
        setSource(url);
    }

    /** The frame rate: frames played over the time played (the player's metrics, API 26 on). */
    @Override
    public double getSpeed() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        PersistableBundle metrics = mediaPlayer != null && Build.VERSION.SDK_INT >= 26 ? mediaPlayer.getMetrics() : null;
        long playing = metrics != null ? metrics.getLong(MediaPlayer.MetricsConstants.PLAYING) : 0L;
        return playing > 0 ? metrics.getInt(MediaPlayer.MetricsConstants.FRAMES) * 1000.0 / playing : 0.0;
    }

    @Override
    public long getPositionMs() {
        return videoView.getCurrentPosition();
    }

    /** The buffered percentage. */
    @Override
    public int getBufferedPercentage() {
        return videoView.getBufferPercentage();
    }

    /** The playback state 1..4 (idle, buffering, ready, ended). */
    @Override
    public int getPlaybackState() {
        return state;
    }

    /** Track types 1 audio, 2 video, 3 text; the id is the MediaPlayer's track index. */
    @Override
    public List<TrackInfo> getTracks(int type) {
        ArrayList<TrackInfo> tracks = new ArrayList<>();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return tracks;
        }
        MediaPlayer.TrackInfo[] infos;
        try {
            infos = mediaPlayer.getTrackInfo();
        } catch (Exception e) {
            return tracks;
        }
        for (int i = 0; i < infos.length; i++) {
            int trackType = infos[i].getTrackType();
            boolean matches = type == 1 ? trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO
                    : type == 2 ? trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO
                    : type == 3 && (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
                    || trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE);
            if (matches) {
                String language = infos[i].getLanguage();
                tracks.add(new TrackInfo(language != null ? language : String.valueOf(tracks.size() + 1), i, language, null));
            }
        }
        return tracks;
    }

    @Override
    public void onTrackSelected(int type, int id) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.selectTrack(id);
            } catch (Exception e) {
                AppConfig.logError(null, e);
            }
        }
    }

}
