package host.vlc;

import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.videolan.libvlc.AWindow;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;

/**
 * Stand-in for LibVLC's native media player (a renderer that can't run on the host). It keeps the
 * state the app sets and reads (media, playing, volume, time, rate, audio delay) and reports
 * Playing / Stopped events to the player's listener as the native player would.
 */
@Implements(MediaPlayer.class)
public class ShadowVlcMediaPlayer extends ShadowVLCObject {
    @RealObject
    protected MediaPlayer realPlayer;

    public IMedia media;
    public boolean playing;
    public int volume = 100;
    public long time;
    public float rate = 1f;
    public long audioDelay;

    private void dispatch(int event) {
        try {
            Method method = Class.forName("org.videolan.libvlc.VLCObject").getDeclaredMethod("dispatchEventFromNative",
                    int.class, long.class, long.class, float.class, String.class);
            method.setAccessible(true);
            method.invoke(realPlayer, event, 0L, 0L, 0f, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void nativeNewFromLibVlc(ILibVLC libVLC, AWindow window) {
    }

    @Implementation
    protected void nativeNewFromMedia(IMedia media, AWindow window) {
        this.media = media;
    }

    @Implementation
    protected void nativeRelease() {
    }

    @Implementation
    protected void nativeSetMedia(IMedia media) {
        this.media = media;
    }

    @Implementation
    protected void nativePlay() {
        playing = true;
        dispatch(MediaPlayer.Event.Playing);
    }

    @Implementation
    protected void nativeStop() {
        if (playing) {
            playing = false;
            dispatch(MediaPlayer.Event.Stopped);
        }
    }

    @Implementation
    protected void pause() {
        playing = false;
    }

    @Implementation
    protected boolean isPlaying() {
        return playing;
    }

    @Implementation
    protected boolean isSeekable() {
        return true;
    }

    @Implementation
    protected int getPlayerState() {
        return playing ? 3 : 0;
    }

    @Implementation
    protected int getVolume() {
        return volume;
    }

    @Implementation
    protected int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    @Implementation
    protected long getTime() {
        return time;
    }

    @Implementation
    protected long getLength() {
        return 0L;
    }

    @Implementation
    protected long nativeSetTime(long time, boolean fast) {
        this.time = time;
        return time;
    }

    @Implementation
    protected void setRate(float rate) {
        this.rate = rate;
    }

    @Implementation
    protected float getRate() {
        return rate;
    }

    @Implementation
    protected long nativeGetAudioDelay() {
        return audioDelay;
    }

    @Implementation
    protected boolean nativeSetAudioDelay(long delay) {
        audioDelay = delay;
        return true;
    }

    @Implementation
    protected MediaPlayer.TrackDescription[] nativeGetAudioTracks() {
        return new MediaPlayer.TrackDescription[0];
    }

    @Implementation
    protected MediaPlayer.TrackDescription[] nativeGetVideoTracks() {
        return new MediaPlayer.TrackDescription[0];
    }

    @Implementation
    protected MediaPlayer.TrackDescription[] nativeGetSpuTracks() {
        return new MediaPlayer.TrackDescription[0];
    }

    @Implementation
    protected int nativeGetAudioTracksCount() {
        return 0;
    }

    @Implementation
    protected int nativeGetVideoTracksCount() {
        return 0;
    }

    @Implementation
    protected int nativeGetSpuTracksCount() {
        return 0;
    }

    @Implementation
    protected boolean nativeSetAudioTrack(int index) {
        return true;
    }

    @Implementation
    protected boolean nativeSetVideoTrack(int index) {
        return true;
    }

    @Implementation
    protected boolean nativeSetSpuTrack(int index) {
        return true;
    }
}
