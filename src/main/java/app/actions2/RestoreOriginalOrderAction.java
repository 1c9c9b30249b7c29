/*
 * Removes the stored per-channel options for a lazily supplied channel list. Each channel is
 * expanded through ArchiveUrls.sourcesOf, duplicates are dropped through a set, and the resulting
 * names are removed from ChannelNumbers.options. The change is then saved, updatedAt is pushed
 * ahead by AppConfig.updateDelayMillis, and onDone runs if one was given.
 */
package app.actions2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.actions.ArchiveUrls;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.core.AppConfig;
import kc.StringMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestoreOriginalOrderAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;
    public final Lazy<List<Channel>> channelsProvider;

    public RestoreOriginalOrderAction(Function0<Unit> function0, Lazy<? extends List<Channel>> valueSource) {
        super(0);
        this.onDone = function0;
        this.channelsProvider = (Lazy<List<Channel>>) (Lazy) valueSource;
    }

    @Override
    public final Object invoke() {
        List<Channel> list = (List) this.channelsProvider.getValue();
        ArrayList arrayList = new ArrayList();
        // A channel for which ArchiveUrls.sourcesOf returns null stands for itself, so each input
        // adds at least one entry.
        for (Channel channel : list) {
            ArchiveUrls.ResolverState resolverState = ArchiveUrls.resolver;
            List listResolve = ArchiveUrls.sourcesOf(channel);
            if (listResolve == null) {
                listResolve = Collections.singletonList(channel);
            }
            CollectionsKt.addAll(arrayList, listResolve);
        }
        // Example: if A resolves to null and B resolves to [A, C], the list is A, A, C and the set
        // is {A, C}. Duplicates are judged by Channel's own equals.
        Set<Channel> channelSet = CollectionsKt.toSet(arrayList);
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        List<Channel> list2 = CollectionsKt.toList(channelSet);
        StringMap<String, ChannelOptions> stringMap = channelNumbers.options;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<Channel> it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Channel next = it.next();
            arrayList2.add(next.name);
        }
        // The options are keyed by channel name here, so removal goes by name and not by channel
        // identity.
        stringMap.keySet().removeAll(arrayList2);
        channelNumbers.saver.save();
        // updatedAt becomes the current time plus the delay. For example, a delay of 2000 ms puts
        // it 2 seconds in the future.
        channelNumbers.updatedAt = System.currentTimeMillis() + AppConfig.updateDelayMillis;
        Function0<Unit> function0 = this.onDone;
        // onDone may be null, and in that case nothing is called after the save.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
