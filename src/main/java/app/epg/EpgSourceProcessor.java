/*
 * Handles each configured EPG source against the channels it covers. It picks or merges a channel
 * index from the source's group ids and skips the source when no channels match. A source without
 * a url is loaded through ProviderEpgTask. A url source is downloaded with PlaylistLoader, using
 * requests built by EpgParserFactory, and is followed by a fallback load when the loader returns a
 * nonzero value. Progress, errors and elapsed time go to the shared log.
 */
package app.epg;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import strings.LookupStrings;
import app.actions4.UpdateHelper;
import app.catalog.Channel;
import app.core.AppConfig;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one ChannelOption. It resolves the channels the source covers, then loads through the
 * provider API when url is null, or by downloading the url otherwise.
 */
public final class EpgSourceProcessor extends Lambda implements Function1 {
    public final SyncState context;
    public final EpgLoader epgStore;

    @Override
    public final Object invoke(Object param) {
        SyncState.ChannelIndex index;
        ChannelOption source = (ChannelOption) param;
        LookupStrings.get(-148597611400447L);
        SyncState context = this.context;
        List<Integer> list = source.ids;
        // Null ids means the source covers the default index; a single id is looked up directly
        // and may yield null.
        if (list == null) {
            index = context.defaultIndex;
        } else if (list.size() == 1) {
            index = context.indexByGroup.get(((Number) CollectionsKt.first(list)).intValue());
        } else {
            ArrayList arrayList = new ArrayList();
            Iterator<Integer> it = list.iterator();
            while (it.hasNext()) {
                SyncState.ChannelIndex index2 = context.indexByGroup.get(it.next().intValue());
                if (index2 != null) {
                    arrayList.add(index2);
                }
            }
            // Ids with no matching group give null, which skips the source, and a single match is
            // used as it is.
            if (arrayList.size() < 2) {
                index = (SyncState.ChannelIndex) CollectionsKt.firstOrNull(arrayList);
            } else {
                // Several groups are merged into one index
                ArrayList<Channel> arrayList2 = new ArrayList<>(1000);
                for (SyncState.ChannelIndex it2 : (ArrayList<SyncState.ChannelIndex>) arrayList) {
                    arrayList2.addAll(it2.channels);
                }
                index = new SyncState.ChannelIndex(arrayList2, true);
            }
        }
        if (index != null && !index.channels.isEmpty()) {
            String sourceName = source.describe();
            ProviderEpgTask providerTask = new ProviderEpgTask(this.context, sourceName, this.epgStore, index, source);
            String url = source.name;
            if (url == null) {
                providerTask.invoke();
            } else if (!StringsKt.isBlank(url) && StringsKt.contains(url, '.', false)) {
                CopyOnWriteArrayList log = context.log;
                log.add("loading epg source " + sourceName + "…");
                EpgLoader loader = this.epgStore;
                BatchLoader batchLoader = new BatchLoader(context, source);
                // The same AppConfig.timeOffset is added at start and end, so it cancels out of
                // the elapsed time.
                long startTime = System.currentTimeMillis() + AppConfig.timeOffset;
                try {
                    EpgParserFactory parserFactory = new EpgParserFactory(context, index, batchLoader, source);
                    int maxIndex = new PlaylistLoader(UpdateHelper.withScheme(UpdateHelper.INSTANCE, url)).load((EpgRequest) parserFactory.invoke(), context, source, providerTask);
                    if (maxIndex != 0) {
                        // A nonzero result from PlaylistLoader.load passes control to
                        // EpgLoader.loadFallbackSource, which gets the factory so it can build
                        // further requests.
                        EpgLoader.loadFallbackSource(loader, source, context, parserFactory, maxIndex);
                    }
                } catch (Exception e) {
                    log.add(sourceName + ": ERR:" + e.getClass().getSimpleName() + ":" + e.getMessage());
                    AppConfig.logError(null, e);
                } finally {
                    // Runs after both success and failure. The elapsed time is whole seconds by
                    // integer division, so 2500 ms logs as 2s, and pending batch data is flushed.
                    log.add(sourceName + ": end (" + (System.currentTimeMillis() + AppConfig.timeOffset - startTime) / 1000L + "s)");
                    batchLoader.flushPending();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public EpgSourceProcessor(SyncState context, EpgLoader epgStore) {
        super(1);
        this.context = context;
        this.epgStore = epgStore;
    }
}
