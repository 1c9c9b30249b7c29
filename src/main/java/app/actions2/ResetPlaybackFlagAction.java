package app.actions2;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;

public final class ResetPlaybackFlagAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;

    @Override
    public final Object k() {
        Channel channel = this.channel;
        ChannelOptions cachedEntry = channel.getCachedEntry();
        // If the flag is already FALSE, nothing changes and the store is not saved.
        if (b2.c_2.d(cachedEntry.restricted, Boolean.FALSE)) {
            return fa.h_2.a;
        }
        // A channel with a "p_k" parameter becomes FALSE; any other channel goes back to null.
        if (channel.getParam("p_k") != null) {
            cachedEntry.restricted = Boolean.FALSE;
        } else {
            cachedEntry.restricted = null;
        }
        fa.h_2 cacheManager = fa.h_2.a;
        ChannelNumbers numbers = WorkerPool.cleanupTask;
        numbers.getClass();
        fa.e lazy = AppConfig.mainHandler;
        // The store is saved only after the flag has changed.
        numbers.store.save();
        return cacheManager;
    }

    public ResetPlaybackFlagAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
