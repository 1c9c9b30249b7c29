/*
 * Resets the restricted flag in a channel's cached options and saves the store held by
 * WorkerPool.cleanupTask.
 */
package app.actions2;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;

public final class ResetPlaybackFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        ChannelOptions cachedEntry = channel.getCachedEntry();
        // An entry already set to FALSE is left untouched and nothing is saved.
        if (kotlin.jvm.internal.Intrinsics.areEqual(cachedEntry.restricted, Boolean.FALSE)) {
            return kotlin.Unit.INSTANCE;
        }
        // A channel with a "p_k" parameter gets an explicit FALSE; any other channel goes back to
        // null.
        if (channel.getParam("p_k") != null) {
            cachedEntry.restricted = Boolean.FALSE;
        } else {
            cachedEntry.restricted = null;
        }
        kotlin.Unit cacheManager = kotlin.Unit.INSTANCE;
        ChannelNumbers numbers = WorkerPool.cleanupTask;
        numbers.getClass();
        kotlin.Lazy lazy = AppConfig.mainHandler;
        // The save runs whenever the flag was not already FALSE, even when null is written over
        // null.
        numbers.store.save();
        return cacheManager;
    }

    public ResetPlaybackFlagAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
