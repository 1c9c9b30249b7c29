/*
 * Delayed playback reset on a PlayerActivity that runs only while the tracked view still exists
 * and is attached to a window. The stored force flag goes to resetPlayback. A null view reference
 * disables the check, and exceptions go to the error reporter.
 */
package app.actions3;

import androidx.core.view.ViewCompat;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final PlayerActivity activity;
    /**
     * Passed unchanged as resetPlayback's second argument; DelayedPlayerStartTask always passes
     * true there.
     */
    public final boolean force;

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view != null) {
                    if (!ViewCompat.isAttachedToWindow(view)) {
                        return;
                    }
                } else {
                    return;
                }
            }
            PlayerActivity.resetPlayback(this.activity, this.force);
        } catch (Exception e) {
            AppConfig.reportError(null, e);
        }
    }

    public PlayerRefreshTask(WeakReference weakReference, PlayerActivity playerActivity, boolean force) {
        this.viewRef = weakReference;
        this.activity = playerActivity;
        this.force = force;
    }
}
