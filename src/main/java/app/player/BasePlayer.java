package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Triple;
import kotlin.Unit;
import android.content.Context;
import android.view.SurfaceView;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

import app.catalog.Channel;

import app.epg.CacheEntry;

import app.core.AppConfig;




public abstract class BasePlayer {

    public final Context context;

    public VideoView videoView;

    public SurfaceView surfaceView;

    /**
     * True by default, and VlcPlayer starts at volume 0 while it is set.
     */
    public boolean startMuted;

    /**
     * Supplies the URL, channel and cache entry to replay. A null result means nothing is
     * restarted.
     */
    public Function0<? extends Triple<String, Channel, ? extends CacheEntry>> sourceProvider;

    /**
     * Optional, and invoked when VLC reports that a video output was created.
     */
    public Function0<Unit> onVideoOutput;

    public static final class Companion {
    }

    static {
        new Companion();
    }

    public BasePlayer(Context context) {
        this.context = context;
        this.startMuted = true;
    }

    public abstract void init();

    public abstract void release();

    public abstract Integer getAudioTrackCount();

    public abstract void stop();

    public abstract void pause();

    public abstract void resume();

    public abstract Triple<Integer, Integer, Double> getVideoInfo();

    // Plays the current source again, after a short delay when requested.
    public final void restartPlayback(final boolean delayed) {
        // The source is fetched inside the task handed to AppConfig.execute, and playback itself
        // is posted to the main handler.
        final class RestartTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BasePlayer basePlayer = BasePlayer.this;
                Function0 provider = basePlayer.sourceProvider;
                if (provider != null) {
                    Triple source = (Triple) provider.invoke();
                    if (source != null) {
                        // Delayed restarts wait 500 ms. -1 is not positive, so it means posting
                        // with no delay.
                        long longValue = Integer.valueOf(delayed ? 500 : -1).longValue();
                        // The surface view is preferred, with the VideoView as fallback. With
                        // neither, no reference is kept and the starter plays unconditionally.
                        SurfaceView view = basePlayer.surfaceView;
                        if (view == null) {
                            view = basePlayer.videoView;
                        }
                        // A weak reference, so a pending restart does not keep a discarded view
                        // alive.
                        WeakReference<SurfaceView> weakReference = view != null ? new WeakReference<>(view) : null;
                        PlaybackStarter starter = new PlaybackStarter(weakReference, basePlayer, source);
                        if (longValue <= 0L) {
                            AppConfig.mainHandler.getValue().post(starter);
                        } else {
                            AppConfig.mainHandler.getValue().postDelayed(starter, longValue);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public RestartTask() {
                super(0);
            }
        }
        AppConfig.execute(new RestartTask());
    }

    public abstract void play(String url, Channel channel);

    public abstract void stopQuietly();

    /**
     * Subclasses may override this, and SystemPlayer returns true regardless.
     */
    public boolean isBuiltIn() {
        return this instanceof BuiltInPlayer;
    }

    public abstract void toggleMute();

    public abstract void setVolume(float volume);
}
