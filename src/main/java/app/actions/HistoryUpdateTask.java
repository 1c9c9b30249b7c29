/*
 * Task that writes one watch-history record. It builds the key with HistoryStore.buildKey and
 * picks the entry type and provider id from whichever of item, stream or programme is set. It then
 * rebuilds the list from the cached or stored history, dropping the old record with the same key
 * and any record older than 90 days, and appends the new record last. The result replaces
 * HistoryStore.cachedHistory and is written to Analytics.history.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.catalog.Channel;
import app.catalog.Programme;
import app.solravio.VodItem;
import app.core.AppConfig;
import app.epg.CacheEntry;
import storage.Analytics;
import storage.AppContext;
import storage.EpgMappingData;
import storage.WatchHistory;
import app.util.StringUtils;

public final class HistoryUpdateTask extends Lambda implements Function0 {
    public final VodItem item;
    public final CacheEntry stream;
    public final Programme programme;
    /**
     * Becomes the new position only when it is above 30; otherwise the earlier record's position,
     * or 0, is kept.
     */
    public final Integer recentLimit;

    public HistoryUpdateTask(VodItem vodItem, CacheEntry cacheEntryToTrack, Programme programmeToTrack, Integer num) {
        super(0);
        this.item = vodItem;
        this.stream = cacheEntryToTrack;
        this.programme = programmeToTrack;
        this.recentLimit = num;
    }

    @Override
    public final Object invoke() {
        CacheEntry entry;
        List list;
        int type;
        int providerId;
        // A null key means item, stream and programme are all null, so nothing is written.
        String key = HistoryStore.buildKey(this.item, this.stream, this.programme);
        if (key != null) {
            VodItem vodItem = this.item;
            if (vodItem != null) {
                // Type 3 marks VOD items, 2 archive streams and 1 programmes; filterHistory checks
                // that the channel exists only for types 1 and 2.
                type = 3;
                entry = CacheEntry.of(vodItem.info);
                providerId = vodItem.providerId;
            } else {
                CacheEntry streamEntry = this.stream;
                if (streamEntry != null) {
                    Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, streamEntry.channelName);
                    type = 2;
                    entry = streamEntry;
                    // For channel entries the provider id is the channel's number, or 0 when the
                    // channel is not found.
                    providerId = channel != null ? channel.number : 0;
                } else {
                    Programme programme = this.programme;
                    if (programme == null) {
                        return Unit.INSTANCE;
                    }
                    type = 1;
                    entry = programme.toCalendarEvent();
                    Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, programme.channelId);
                    providerId = channel != null ? channel.number : 0;
                }
            }
            // entries older than 90 days are dropped
            long minTimestamp = System.currentTimeMillis() + AppConfig.timeOffset - StringUtils.daysToMillis(90);
            List<WatchHistory.Entry> history = HistoryStore.cachedHistory;
            if (history == null) {
                EpgMappingData stored = Analytics.history.get();
                WatchHistory watchHistory = stored != null ? (WatchHistory) stored.payload : null;
                history = watchHistory != null ? watchHistory.entries : null;
                HistoryStore.cachedHistory = history;
            }
            int position = 0;
            if (history != null) {
                ArrayList arrayList = new ArrayList();
                for (WatchHistory.Entry historyEntry : history) {
                    if (Intrinsics.areEqual(historyEntry.key, key)) {
                        // the previous record of this item is replaced by the new one
                        position = historyEntry.position;
                        historyEntry = null;
                    } else {
                        if (!(historyEntry.timestamp >= minTimestamp)) {
                            historyEntry = null;
                        }
                    }
                    if (historyEntry != null) {
                        arrayList.add(historyEntry);
                    }
                }
                // Keeps the 504 newest surviving records, so with the new one appended the list
                // holds at most 505.
                list = CollectionsKt.takeLast(arrayList, 504);
            } else {
                list = EmptyList.INSTANCE;
            }
            Integer limit = this.recentLimit;
            if (limit != null) {
                // Example: a value of 12 is discarded and the old position kept, while 95 becomes
                // the position.
                if (!(limit.intValue() > 30)) {
                    limit = null;
                }
                if (limit != null) {
                    position = limit.intValue();
                }
            }
            List<WatchHistory.Entry> updated = CollectionsKt.plus(list, Collections.singletonList(new WatchHistory.Entry(key, (byte) type, System.currentTimeMillis() + AppConfig.timeOffset, position, providerId, entry)));
            WatchHistory saved = new WatchHistory(updated);
            // The cache is replaced before storage is written, so readers see the new list at
            // once.
            HistoryStore.cachedHistory = updated;
            Analytics.history.put(new EpgMappingData(null, null, saved, 7));
        }
        return Unit.INSTANCE;
    }
}
