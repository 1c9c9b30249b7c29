/*
 * Re-applies a saved pair of layout parameters to a FrameLayout and the SurfaceView inside it,
 * then invalidates the view so it redraws. An optional weak reference acts as a guard. When one is
 * given, the update runs only while the referenced view is still alive and attached; when it is
 * null, the update always runs. Errors are logged, not thrown.
 */
package app.player.ui;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import app.core.AppConfig;

public final class LayoutRestoreRunnable implements Runnable {
    public final WeakReference weakView;
    public final FrameLayout layout;
    public final FrameLayout.LayoutParams layoutParams;
    public final View view;
    public final ViewGroup.LayoutParams viewLayoutParams;

    public LayoutRestoreRunnable(WeakReference weakView, FrameLayout frameLayout, FrameLayout.LayoutParams layoutParams,
                         SurfaceView surfaceView, ViewGroup.LayoutParams surfaceLayoutParams) {
        this.weakView = weakView;
        this.layout = frameLayout;
        this.layoutParams = layoutParams;
        this.view = surfaceView;
        this.viewLayoutParams = surfaceLayoutParams;
    }

    @Override
    public final void run() {
        View currentView = this.view;
        try {
            WeakReference weakRef = this.weakView;
            if (weakRef != null) {
                View ref = (View) weakRef.get();
                if (ref == null) return;
                // Skip the update once the referenced view is detached
                if (!ViewCompat.isAttachedToWindow(ref)) return;
            }
            // The container gets its parameters before the child, and invalidate() afterwards
            // forces a redraw at the new size.
            this.layout.setLayoutParams(this.layoutParams);
            currentView.setLayoutParams(this.viewLayoutParams);
            currentView.invalidate();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
