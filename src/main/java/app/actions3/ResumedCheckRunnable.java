/*
 * Delayed step that applies a list to a ChannelListFragment through
 * ChannelListFragment.applyItems, but only while the lifecycle owner behind the weak reference is
 * at least RESUMED. If that owner has been collected, or its state is below RESUMED, run returns
 * and the list is dropped.
 */
package app.actions3;


import java.lang.ref.WeakReference;
import java.util.List;

import app.core.AppConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ResumedCheckRunnable implements Runnable {
    public final List items;
    public final WeakReference ownerRef;
    public final ChannelListFragment fragment;

    public ResumedCheckRunnable(WeakReference weakReference, ChannelListFragment channelListFragment, List list) {
        this.items = list;
        this.ownerRef = weakReference;
        this.fragment = channelListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean resumed;
        try {
            WeakReference weakReference = this.ownerRef;
            // A null reference skips the lifecycle check entirely and applies the items. A
            // reference whose owner has been cleared stops the run.
            if (weakReference != null) {
                LifecycleOwner owner = (LifecycleOwner) weakReference.get();
                if (owner != null) {
                    // only continue while the owner's lifecycle is at least RESUMED
                    Lifecycle lifecycle = owner.getLifecycle();
                    Lifecycle.State state = lifecycle != null ? lifecycle.getCurrentState() : null;
                    // RESUMED is the highest lifecycle state, so isAtLeast holds only when the
                    // owner is RESUMED itself. A missing lifecycle or state counts as not resumed.
                    resumed = state != null && state.isAtLeast(Lifecycle.State.RESUMED);
                } else {
                    resumed = false;
                }
                if (!resumed) {
                    return;
                }
            }
            // Exceptions from applyItems are reported, not rethrown.
            ChannelListFragment.applyItems(this.fragment, this.items);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
