/*
 * Hides the quick-switch view when run, normally from the main handler, unless its weak reference
 * shows the target has been collected or detached from the window. An Exception is logged through
 * AppConfig.logError rather than thrown out of the handler.
 */
package studio.daldefen.ottnavigator.ui.views;

import androidx.core.view.ViewCompat;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.core.AppConfig;


public final class HideViewTask implements Runnable {
    /**
     * A null reference skips both checks and hides the view unconditionally. The view is also held
     * strongly, so the weak reference only decides whether hiding happens.
     */
    public final WeakReference reference;
    public final ChannelInfoQuickSwitchView view;

    public HideViewTask(final WeakReference reference, final ChannelInfoQuickSwitchView view) {
        this.reference = reference;
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            final Reference ref = reference;
            // Hide only while the referenced view is still alive and attached
            if (ref != null) {
                final View target = (View) ref.get();
                if (target == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(target)) {
                    return;
                }
            }
            this.view.setVisibility(View.GONE);
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }
}
