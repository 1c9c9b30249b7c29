/*
 * Deferred list refresh guarded by a weak view reference. When run, it refreshes the
 * ChannelListFragment unless the view has been collected or detached from its window. Any
 * exception is reported through AppConfig.
 */
package app.actions3;

import androidx.core.view.ViewCompat;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.core.AppConfig;

import studio.daldefen.ottnavigator.ChannelListFragment;

// Refreshes the list only while the referenced view is still attached.
public final class ViewVisibilityRunnable implements Runnable {

    /**
     * Being weak, it keeps a pending runnable from holding a removed view in memory.
     */
    public final WeakReference viewRef;
    public final ChannelListFragment listener;

    @Override
    public final void run() {
        try {
            Reference ref = this.viewRef;
            // A null reference means there is no view guard, so the refresh always runs.
            if (ref != null) {
                View view = (View) ref.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            ChannelListFragment.refresh(listener, false, false, false, 14);
        } catch (Exception e1) {
            AppConfig.report(null, e1);
        }
    }

    public ViewVisibilityRunnable(WeakReference reference, ChannelListFragment fragment) {
        viewRef = reference;
        listener = fragment;
    }
}
