/*
 * Loads EPG data for a channel index through the provider's stream API instead of a url. The
 * provider item is looked up from the source's group id. Channels are then passed to the stream in
 * one call, or split into batches and run on the worker pool when the stream allows more than one
 * request and parallel loading is on.
 */
package app.epg;

import kotlin.collections.CollectionsKt;


import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class ProviderEpgTask extends Lambda implements Function0 {
    public final SyncState context;
    public final String providerName;
    public final EpgLoader epgStore;
    public final SyncState.ChannelIndex channels;
    public final ChannelOption request;

    @Override
    public final Object invoke() {
        SyncState context = this.context;
        context.log.add("loading from provider api, " + this.providerName + "…");

        PlaylistManager.PlaylistItem key;
        List<Integer> list = this.request.ids;
        // Only sources with at most one group id get a provider item; with more ids key stays null
        // and nothing is loaded beyond the log line.
        if (list != null && list.size() <= 1) {
            key = PlaylistManager.findItemById(((Number) CollectionsKt.first(list)).intValue(), true);
        } else {
            key = null;
        }
        if (key != null) {
            int k = key.getStream().getMaxParallelRequests();
            // The load runs in a single call when the stream allows only one request at a time or
            // the parallelLoading setting is off.
            if (k == 1 || !AppSettings.parallelLoading.get(true)) {
                // An inactive item is skipped in the sequential path only; the parallel path does
                // not check active.
                if (key.active) {
                    key.getStream().addExtraItems(this.channels.channels, context, new BatchLoader(context, this.request));
                }
            } else {
                // Channels are loaded in batches of 5 on the worker pool
                // Channels go in chunks of 5, and the stream's parallelism k is passed to the
                // pool.
                WorkerPool.mapParallel(CollectionsKt.asSequence(CollectionsKt.chunked(this.channels.channels, 5)), new EpgBatchHandler(this.epgStore, key, this.request, context), k);
            }
        }
        return Unit.INSTANCE;
    }

    public ProviderEpgTask(SyncState context, String providerName, EpgLoader epgStore, SyncState.ChannelIndex channels, ChannelOption request) {
        super(0);
        this.context = context;
        this.providerName = providerName;
        this.epgStore = epgStore;
        this.channels = channels;
        this.request = request;
    }
}
