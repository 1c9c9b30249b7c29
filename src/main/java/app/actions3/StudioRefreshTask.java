/*
 * Delayed refresh of a StudioActivity. If no view is tracked, or the tracked view is still alive
 * and attached, it rebuilds the layout and then restarts the players. Any exception is reported
 * instead of thrown.
 */
package app.actions3;


import androidx.core.view.ViewCompat;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.StudioActivity;

public final class StudioRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final StudioActivity activity;

    @Override
    public final void run() {
        StudioActivity studioActivity = this.activity;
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
            // Both calls share one try block, so an exception from rebuildLayout skips
            // restartPlayers.
            studioActivity.rebuildLayout();
            studioActivity.restartPlayers();
        } catch (Exception e) {
            AppConfig.reportError(null, e);
        }
    }

    public StudioRefreshTask(WeakReference weakReference, StudioActivity studioActivity) {
        this.viewRef = weakReference;
        this.activity = studioActivity;
    }
}
