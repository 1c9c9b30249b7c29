package app.actions3;

import androidx.lifecycle.f_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l_2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.ChannelListFragment;

/**
 * Applies the items to the fragment, but only if the weakly held owner still exists and is at
 * least RESUMED.
 */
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
            // A null reference means no owner was tracked, so the items are applied without any
            // lifecycle check.
            if (weakReference != null) {
                k_2 owner = (k_2) weakReference.get();
                if (owner != null) {
                    // only continue while the owner's lifecycle is at least RESUMED
                    l_2 lifecycle = owner.k();
                    f_2.c_2 state = lifecycle != null ? lifecycle.b : null;
                    resumed = state != null && state.a(f_2.c_2.RESUMED);
                } else {
                    resumed = false;
                }
                if (!resumed) {
                    return;
                }
            }
            ChannelListFragment.applyItems(this.fragment, this.items);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
