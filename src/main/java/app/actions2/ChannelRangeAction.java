/*
 * Two-argument action that writes one codec value into the cached options of each channel in a
 * collection, triggering the shared save task after each change.
 */
package app.actions2;

import strings.LookupStrings;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;

import java.util.Collection;

public final class ChannelRangeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Only the first element, the codec id, is read here.
     */
    public final kotlin.Pair<Integer, Integer> limits;

    public ChannelRangeAction(kotlin.Pair<Integer, Integer> pair) {
        // super(2) declares two parameters, matching Function2.
        super(2);
        this.limits = pair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first collection is used. Every channel in it gets the same codec, taken from
        // limits.getFirst().
        Iterable channels = (Collection) obj;
        Collection collection2 = (Collection) obj2;
        LookupStrings.get(-168324396190975L);
        LookupStrings.get(-168358755929343L);
        for (Channel channel : (Iterable<Channel>) channels) {
            ChannelOptions options = channel.getCachedEntry();
            options.getClass();
            LookupStrings.get(-168302921354495L);
            // The id is read on each pass but never changes, so a first element of 3 gives every
            // channel codec 3.
            Object first = this.limits.getFirst();
            // codec id 0 (auto) stores no codec
            if (((Number) first).intValue() == 0) {
                first = null;
            }
            options.codec = (Integer) first;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
            channelNumbers.getClass();
            kotlin.Lazy mainHandler = AppConfig.mainHandler;
            // The save task is triggered once per channel, not once after the loop.
            channelNumbers.saveTask.trigger();
        }
        return kotlin.Unit.INSTANCE;
    }
}
