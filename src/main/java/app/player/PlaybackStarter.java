package app.player;

import androidx.core.view.ViewCompat;
import kotlin.Triple;
import android.view.View;

import java.lang.ref.WeakReference;

import app.catalog.Channel;

import app.epg.CacheEntry;

import app.core.AppConfig;



public final class PlaybackStarter implements Runnable {

    public final WeakReference<View> viewRef;

    public final BasePlayer player;

    public final Triple<String, Channel, ? extends CacheEntry> source;

    public PlaybackStarter(WeakReference weakReference, BasePlayer basePlayer, Triple triple) {
        this.viewRef = weakReference;
        this.player = basePlayer;
        this.source = triple;
    }

    /**
     * Skips playback when the captured view has been collected or fails the check below. With no
     * reference at all it always plays.
     */
    @Override
    public final void run() {
        try {
            WeakReference<View> weakReference = this.viewRef;
            if (weakReference != null) {
                View view = weakReference.get();
                if (view == null) {
                    return;
                }
                boolean attached = false;
                if (ViewCompat.isAttachedToWindow(view)) {
                    attached = true;
                }
                if (!attached) {
                    return;
                }
            }
            this.player.play(this.source.getFirst(), this.source.getSecond());
        } catch (Exception e) {
            // Failures are logged here so nothing escapes the posted Runnable.
            AppConfig.logError(null, e);
        }
    }
}
