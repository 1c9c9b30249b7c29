package app.vlcplayer;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import data.VolumeStore;
import app.core.AppConfig;
import app.net.StreamUrls;
import app.playlist2.CodecPlayer;
import app.playlist2.PlaylistManager;
import app.vlc.VlcLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import playback.PlaybackState;
import settings.AppSettings;
import tracks.TrackInfo;

/**
 * The main-player engine on LibVLC (codec type 3, "vlc"). The library is loaded through
 * VlcLoader; once it is there the media player is built and onReady runs. It draws on the
 * player's SurfaceView, sizes the video from VLC's layout callback and reports the end of the
 * stream and errors to the activity like the ExoPlayer engine.
 */
public final class VlcPlayer extends CodecPlayer implements IVLCVout.OnNewVideoLayoutListener {
    public final Function0 onReady;
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    public int state;
    public float buffered;

    public VlcPlayer(PlaybackState playback, Function0 onReady) {
        super(playback, ((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()).holder,
                ((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()).getOrCreateSurface());
        this.onReady = onReady;
        this.state = 1;
        PlaybackState.PlayerSurfaces views = (PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue();
        views.removeExtraSurfaces();
        if (views.videoView != null) {
            views.videoView.setVisibility(android.view.View.GONE);
        }
        views.subtitles.setVisibility(android.view.View.GONE);

        // Builds the media player once the library is loaded, then tells the caller.
        final class LoadCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                VlcPlayer player = VlcPlayer.this;
                player.libVlc = (LibVLC) o;
                if (player.mediaPlayer == null) {
                    MediaPlayer newPlayer = new MediaPlayer(player.libVlc);
                    newPlayer.setEventListener(new EventListener());
                    player.mediaPlayer = newPlayer;
                }
                player.onReady.invoke();
                return Unit.INSTANCE;
            }

            public LoadCallback() {
                super(1);
            }
        }
        VlcLoader.initialize(playback.activity, 0, AppSettings.getInt(AppSettings.VLC_MODE), new LoadCallback());
    }

    /** Forwards the player's events: state, buffering, end and error. */
    public final class EventListener implements MediaPlayer.EventListener {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            MediaPlayer.Event playerEvent = event;
            switch (playerEvent.type) {
                case MediaPlayer.Event.Opening:
                    state = 2;
                    break;
                case MediaPlayer.Event.Buffering:
                    buffered = playerEvent.getBuffering();
                    state = buffered >= 100f ? 3 : 2;
                    break;
                case MediaPlayer.Event.Playing:
                    boolean first = state != 3;
                    state = 3;
                    if (first) {
                        prepare();
                        onPrepared(true);
                        refreshActivity();
                    }
                    break;
                case MediaPlayer.Event.EndReached:
                    state = 4;
                    playback.activity.showNotice("ended", true);
                    break;
                case MediaPlayer.Event.EncounteredError:
                    state = 1;
                    playback.activity.showNotice("VLC error", false);
                    break;
                default:
                    break;
            }
        }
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

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        if (width <= 0 || height <= 0) {
            return;
        }
        frameWidth = visibleWidth > 0 ? visibleWidth : width;
        frameHeight = visibleHeight > 0 ? visibleHeight : height;
        this.sarNum = sarNum > 0 ? sarNum : 1;
        this.sarDen = sarDen > 0 ? sarDen : 1;
        adjustScale();
    }

    @Override
    public boolean supports(PlaybackState playbackState) {
        return playbackState.channel.getParam("at") == null;
    }

    @Override
    public boolean setSource(String url) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (libVlc == null || mediaPlayer == null) {
            return false;
        }
        IVLCVout vout = mediaPlayer.getVLCVout();
        if (!vout.areViewsAttached()) {
            vout.setVideoView(surfaceView);
            vout.attachViews(this);
        }
        mediaPlayer.stop();
        String userAgent = StreamUrls.buildUrl(PlaylistManager.findStream(playback.channel), null, null, playback.channel, "VLC/" + VlcLoader.getVersion());
        libVlc.setUserAgent(StringsKt.substringBefore(userAgent, ' ', userAgent), userAgent);
        state = 2;
        Media media = new Media(libVlc, Uri.parse(url));
        mediaPlayer.setMedia(media);
        media.release();
        mediaPlayer.play();
        return true;
    }

    /** Applies the stored volume (0..100). */
    @Override
    public void prepare() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(VolumeStore.getVolume());
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        state = 1;
    }

    @Override
    public boolean isBuffering() {
        return mediaPlayer != null;
    }

    /** True while paused, as for the ExoPlayer engine. */
    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && !mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        if (mediaPlayer != null) {
            mediaPlayer.setTime(positionMs);
        }
    }

    @Override
    public void startDecoder() {
        surfaceView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void stopDecoder() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
        }
        state = 1;
    }

    @Override
    public void release() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        this.mediaPlayer = null;
        if (mediaPlayer != null) {
            mediaPlayer.setEventListener(null);
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
            mediaPlayer.release();
        }
        state = 1;
    }

    @Override
    public void openSource(String url) {
        setSource(url);
    }

    /** The frame rate of the current video track, 0 when unknown. */
    @Override
    public double getSpeed() {
        IMedia.VideoTrack track = mediaPlayer != null ? mediaPlayer.getCurrentVideoTrack() : null;
        if (track == null || track.frameRateDen <= 0 || track.frameRateNum <= 0) {
            return 0.0;
        }
        return (double) track.frameRateNum / track.frameRateDen;
    }

    @Override
    public long getPositionMs() {
        return mediaPlayer != null ? mediaPlayer.getTime() : 0L;
    }

    @Override
    public long getDelayMs() {
        return mediaPlayer != null ? mediaPlayer.getAudioDelay() / 1000L : 0L;
    }

    /** The saved audio delay (ms) is replayed for VLC only. */
    @Override
    public void onSeekChanged(long value) {
        if (mediaPlayer != null) {
            mediaPlayer.setAudioDelay(value * 1000L);
        }
    }

    @Override
    public void onSpeedChanged(double speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setRate((float) speed);
        }
    }

    @Override
    public double getDefaultSpeed() {
        return mediaPlayer != null ? mediaPlayer.getRate() : 1.0;
    }

    /** The buffered percentage. */
    @Override
    public int getBufferedPercentage() {
        return Math.max(0, Math.min(100, (int) buffered));
    }

    /** The playback state 1..4 (idle, buffering, ready, ended). */
    @Override
    public int getPlaybackState() {
        return state;
    }

    /** Track types 1 audio, 2 video, 3 subtitles; the id is VLC's track id. */
    @Override
    public List<TrackInfo> getTracks(int type) {
        ArrayList<TrackInfo> tracks = new ArrayList<>();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return tracks;
        }
        MediaPlayer.TrackDescription[] descriptions = type == 1 ? mediaPlayer.getAudioTracks()
                : type == 2 ? mediaPlayer.getVideoTracks() : type == 3 ? mediaPlayer.getSpuTracks() : null;
        if (descriptions != null) {
            for (MediaPlayer.TrackDescription description : descriptions) {
                tracks.add(new TrackInfo(description.name, description.id));
            }
        }
        return tracks;
    }

    @Override
    public void onTrackSelected(int type, int id) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        if (type == 1) {
            mediaPlayer.setAudioTrack(id);
        } else if (type == 2) {
            mediaPlayer.setVideoTrack(id);
        } else if (type == 3) {
            mediaPlayer.setSpuTrack(id);
        }
    }
}
