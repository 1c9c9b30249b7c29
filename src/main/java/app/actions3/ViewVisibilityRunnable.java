package app.actions3;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.core.AppConfig;

import studio.daldefen.ottnavigator.ChannelListFragment;

// Refreshes the list only while the referenced view is still attached.
public final class ViewVisibilityRunnable implements Runnable {

    public final WeakReference viewRef;
    public final ChannelListFragment listener;

    @Override
    public final void run() {
        try {
            Reference ref = this.viewRef;
            // A null reference skips both checks and refreshes unconditionally.
            if (ref != null) {
                View view = (View) ref.get();
                // A collected view means the list is gone, so no refresh.
                if (view == null) {
                    return;
                }
                WeakHashMap<View, l0.o0_2> animators = l0.c0_2.a;
                if (!l0.c0_2.g_2.b(view)) {
                    return;
                }
            }
            listener.refresh();
        } catch (Exception e1) {
            fa.e logger = AppConfig.logger;
            AppConfig.report(null, e1);
        }
    }

    public ViewVisibilityRunnable(WeakReference reference, ChannelListFragment fragment) {
        viewRef = reference;
        listener = fragment;
    }
}
