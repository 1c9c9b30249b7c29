/*
 * Deferred action that posts a DeferredLoadTask for its loader and item to AppConfig.mainHandler,
 * so the load runs later on that handler.
 */
package app.actions2;

import app.core.AppConfig;
import app.solravio.VodItem;

public final class DelayedLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ChannelFragment.ChannelLoader owner;
    public final VodItem entry;

    public DelayedLoadAction(ChannelFragment.ChannelLoader channelLoader, VodItem item) {
        super(0);
        this.owner = channelLoader;
        this.entry = item;
    }

    @Override
    public final Object invoke() {
        kotlin.Lazy mainHandler = AppConfig.mainHandler;
        long longValue = -1L;
        DeferredLoadTask task = new DeferredLoadTask(this.owner, this.entry);
        // A delay of zero or less uses post; with longValue set to -1 the task is queued with no
        // wait.
        if (longValue <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, longValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
