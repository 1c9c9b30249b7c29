/*
 * Runnable that finishes a CompletionCallback and then refreshes a ChannelListFragment and applies
 * its pending state.
 */
package studio.daldefen.ottnavigator;

import app.dialogs.CompletionCallback;
import app.core.AppConfig;

public final class DeferredLoadTask implements Runnable {
    public final CompletionCallback callback;
    public final ChannelListFragment presenter;

    @Override
    public final void run() {
        ChannelListFragment fragment = presenter;
        // Any Exception from these three steps is logged and not rethrown; steps after the failing
        // one are skipped.
        try {
            callback.complete();
            ChannelListFragment.updateList(fragment, false, false, true, 3);
            ChannelListFragment.applyPending(fragment.pendingState);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public DeferredLoadTask(CompletionCallback callback, ChannelListFragment presenter) {
        this.callback = callback;
        this.presenter = presenter;
    }
}
