/*
 * Deferred task that applies a payload to a PlayerScreen only while an optional view is still
 * alive and attached; exceptions go to AppConfig.report.
 */
package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;

import app.core.AppConfig;
import androidx.core.view.ViewCompat;

public final class ViewAttachedRunnable implements Runnable {
    public final WeakReference viewRef;
    public final PlayerScreen screen;
    public final Object payload;

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // A null reference means there is no view guard, so the payload is applied
            // unconditionally. A cleared reference or a detached view skips it.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }
                // skip views that are no longer attached to a window
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            PlayerScreen.apply(screen, payload);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }

    public ViewAttachedRunnable(WeakReference viewRef, PlayerScreen screen, Object payload) {
        this.viewRef = viewRef;
        this.screen = screen;
        this.payload = payload;
    }
}
