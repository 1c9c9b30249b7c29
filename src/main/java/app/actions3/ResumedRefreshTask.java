/*
 * Deferred task that applies a prepared item list to a ChannelListFragment. It skips the update
 * when the weakly held lifecycle owner is gone or not resumed, and it logs failures instead of
 * throwing.
 */
package app.actions3;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import app.core.AppConfig;
import java.lang.ref.WeakReference;
import java.util.List;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ResumedRefreshTask implements Runnable {
    /**
     * A null reference turns the resumed check off, so the items are then always applied.
     */
    public final WeakReference fragmentRef;
    public final ChannelListFragment activity;
    public final List items;

    public ResumedRefreshTask(WeakReference weakReference, ChannelListFragment channelListFragment, List list) {
        this.fragmentRef = weakReference;
        this.activity = channelListFragment;
        this.items = list;
    }

    @Override
    public final void run() {
        boolean z;
        LifecycleOwner owner;
        Lifecycle registry;
        Lifecycle.State state;
        try {
            WeakReference weakReference = this.fragmentRef;
            // Only refresh while the referenced owner is resumed
            if (weakReference != null) {
                // A null owner, lifecycle or state counts as not resumed, and states below
                // RESUMED, such as STARTED, also skip the update.
                z = (owner = (LifecycleOwner) weakReference.get()) != null && (registry = owner.getLifecycle()) != null && (state = registry.getCurrentState()) != null && state.isAtLeast(Lifecycle.State.RESUMED);
                if (!z) {
                    return;
                }
            }
            ChannelListFragment.applyItems(this.activity, this.items);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
