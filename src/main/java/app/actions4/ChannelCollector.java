/*
 * Starts a channel search pass over every category, splitting channels into those whose slug
 * matches one of the given names and the rest. A matching channel is recorded in a shared sorted
 * set and passed to the predicate at once. The rest are collected and handed to
 * ChannelMatchFilterAction through WorkerPool.anyParallel, together with the same set, generation,
 * names and predicate. Each pass claims a new value of ChannelSearchUtils.filterCounter and stops
 * scanning once a later pass has claimed another.
 */
package app.actions4;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.dialogs.ChannelCacheWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ChannelCollector extends Lambda implements Function0 {
    public final List<String> names;
    public final Function1<Object, Boolean> predicate;

    public ChannelCollector(List names, ChannelCacheWriter channelCacheWriter) {
        super(0);
        this.names = names;
        this.predicate = channelCacheWriter;
    }

    @Override
    public final Object invoke() {
        AtomicInteger atomicInteger2 = ChannelSearchUtils.filterCounter;
        int generation = atomicInteger2.incrementAndGet();
        final ConcurrentSkipListSet unsortedSet = new ConcurrentSkipListSet();
        List categories = ChannelRepository.getCategories();
        final Set set = new LinkedHashSet();
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            Category category = (Category) it.next();
            // A newer pass bumps filterCounter, which ends this loop; the channels gathered so far
            // are still handed off at the end with this pass's generation.
            if (generation != atomicInteger2.get()) {
                break;
            }
            List unParsed = ChannelRepository.getChannels(WorkerPool.channelIndex, category, false, false, false, false, 62);
            for (final Object channel : unParsed) {
                if (!unsortedSet.contains(channel)) {
                    if (generation != atomicInteger2.get()) {
                        break;
                    }
                    if (ChannelSearchUtils.matchesAny(((Channel) channel).slug, this.names)) {
                        unsortedSet.add(channel);
                        // A false answer from the predicate ends the pass at once, and nothing is
                        // handed to ChannelMatchFilterAction.
                        if (!((Boolean) this.predicate.invoke(channel)).booleanValue()) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        set.add(channel);
                    }
                }
            }
        }
        WorkerPool.anyParallel(2, CollectionsKt.toList(set), new ChannelMatchFilterAction(unsortedSet, generation, this.names, this.predicate));
        return Unit.INSTANCE;
    }
}
