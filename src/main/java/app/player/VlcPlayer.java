package app.player;

import app.net.StreamUrls;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Triple;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import app.vlc.VlcLoader;




import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;



import settings.AppSettings;


public final class VlcPlayer extends BasePlayer {
    /**
     * Read only by MediaHelpers.onNewVideoLayout, which does nothing with it.
     */
    public static final int LAYOUT_MODE = 0;

    public LibVLC libVlc;

    public MediaPlayer mediaPlayer;

    @Override
    public final void stop() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        IVLCVout ivlcVout = null;
        if (mediaPlayer2 != null) {
            ivlcVout = mediaPlayer2.getVLCVout();
        }
        if (ivlcVout == null) {
            return;
        }
        // Views are detached here so the next play() attaches the surface again.
        ivlcVout.detachViews();
    }

    @Override
    public final Triple<Integer, Integer, Double> getVideoInfo() {
        IMedia.VideoTrack videoTrack;
        Double frameRate = null;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            videoTrack = null;
        } else {
            videoTrack = mediaPlayer.getCurrentVideoTrack();
        }
        if (videoTrack == null) {
            return null;
        }
        // The rate is computed only when both parts are positive. For example, 30000/1001 gives
        // about 29.97; otherwise the third value is null.
        if (videoTrack.frameRateDen > 0 && videoTrack.frameRateNum > 0) {
            frameRate = Double.valueOf((double) videoTrack.frameRateNum / videoTrack.frameRateDen);
        }
        return new Triple<>(Integer.valueOf(videoTrack.width), Integer.valueOf(videoTrack.height), frameRate);
    }

    @Override
    public final void play(String url, Channel channel) {
        // Nothing plays until the load callback from init() has set the library.
        if (this.libVlc == null) {
            return;
        }
        View view = this.videoView;
        if (view != null) {
            // The VideoView used by the system player is hidden, since VLC draws on the surface
            // view.
            view.setVisibility(8);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        IVLCVout ivlcVout = null;
        if (mediaPlayer != null) {
            ivlcVout = mediaPlayer.getVLCVout();
        }
        // Views are attached only when not already attached.
        if (ivlcVout != null && !ivlcVout.areViewsAttached()) {
            ivlcVout.setVideoView(this.surfaceView);
            ivlcVout.attachViews(new MediaHelpers());
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            // The previous media is stopped before the user agent and new media are set.
            mediaPlayer2.stop();
        }
        // The VLC version goes in as the last argument to the user agent builder.
        String userAgent = StreamUrls.buildUrl(PlaylistManager.findStream(channel), null, null, channel, "VLC/" + VlcLoader.getVersion());
        LibVLC libVLC = this.libVlc;
        if (libVLC != null) {
            libVLC.setUserAgent(StringsKt.substringBefore(userAgent, ' ', userAgent), userAgent);
        }
        MediaPlayer mediaPlayer3 = this.mediaPlayer;
        if (mediaPlayer3 != null) {
            Media media = new Media(this.libVlc, Uri.parse(url));
            mediaPlayer3.setMedia(media);
            media.release();
        }
        MediaPlayer mediaPlayer4 = this.mediaPlayer;
        if (mediaPlayer4 != null) {
            mediaPlayer4.play();
        }
        // startMuted defaults to true in BasePlayer, so playback begins at volume 0 unless it was
        // cleared.
        if (!this.startMuted) {
            return;
        }
        MediaPlayer mediaPlayer5 = this.mediaPlayer;
        if (mediaPlayer5 == null) {
            return;
        }
        mediaPlayer5.setVolume(0);
    }

    @Override
    public final void toggleMute() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // VLC volume runs from 0 to 100. Only an exact 0 counts as muted, and unmuting restores
        // 100, not the earlier level.
        if ((mediaPlayer != null && mediaPlayer.getVolume() == 0) && (mediaPlayer = this.mediaPlayer) != null) {
            mediaPlayer.setVolume(100);
            return;
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 == null) {
            return;
        }
        mediaPlayer2.setVolume(0);
    }

    public VlcPlayer(Context context) {
        super(context);
    }

    @Override
    public final void init() {
        int mode = AppSettings.getInt(AppSettings.VLC_MODE);
        // Creates the media player once the library has been loaded.
        final class LoadCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                LibVLC vlc = (LibVLC) o;
                VlcPlayer player = VlcPlayer.this;
                player.libVlc = vlc;
                // An existing player is kept, so calling init() again only replaces the library
                // reference.
                if (player.mediaPlayer == null) {
                    MediaPlayer newPlayer = new MediaPlayer(player.libVlc);
                    newPlayer.setEventListener(new VlcEventListener(player));
                    player.mediaPlayer = newPlayer;
                }
                return Unit.INSTANCE;
            }

            public LoadCallback() {
                super(1);
            }
        }
        LoadCallback callback = new LoadCallback();
        VlcLoader.initialize(this.context, 0, mode, callback);
    }

    @Override
    public final void release() {
        // The player is stopped and released, then the reference is dropped. The next init()
        // callback then builds a new player.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
    }

    @Override
    public final Integer getAudioTrackCount() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Null when there is no player or VLC returns no list.
        MediaPlayer.TrackDescription[] audioTracks = mediaPlayer == null ? null : mediaPlayer.getAudioTracks();
        if (audioTracks == null) {
            return null;
        }
        return Integer.valueOf(audioTracks.length);
    }

    @Override
    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.pause();
    }

    @Override
    public final void resume() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.play();
    }

    @Override
    public final void stopQuietly() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        // Unlike stop(), this leaves the views attached.
        mediaPlayer.stop();
    }

    @Override
    public final void setVolume(float volume) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        // Maps 0.0–1.0 to 0–100 with truncation. For example, 0.75 gives 75 and 0.999 gives 99.
        mediaPlayer.setVolume((int) (volume * 100));
    }
}
