/*
 * Receives a list and, 100 ms later on the main handler, passes it to ResumedCheckRunnable. That
 * runnable applies the list to the fragment only if the fragment's view lifecycle owner is still
 * at least RESUMED.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


import java.lang.ref.WeakReference;
import java.util.List;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class PostResumeCheckFunction extends Lambda implements Function1 {
    public final ChannelListFragment fragment;

    public PostResumeCheckFunction(ChannelListFragment channelListFragment) {
        super(1);
        this.fragment = channelListFragment;
    }

    @Override // Function1
    public final Object invoke(Object o) {
        List list2 = (List) o;
        long delay = 100L;
        // The view lifecycle owner is read now, at invoke time, and held through a WeakReference,
        // so the pending task does not prevent that owner from being collected.
        ResumedCheckRunnable runnable = new ResumedCheckRunnable(new WeakReference<>(this.fragment.getViewLifecycleOwner()), this.fragment, list2);
        // The delay is fixed at 100, so postDelayed is the branch taken.
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(runnable);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(runnable, delay);
        }
        return Unit.INSTANCE;
    }
}
