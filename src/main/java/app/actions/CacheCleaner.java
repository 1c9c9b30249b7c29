package app.actions;

import java.util.ArrayList;

import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import app.epg.CacheEntry;
import app.epg.ResourceUtils;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Drops what channels cache from the guide and the lists (their programme lists and list
 * positions), so the next look-up reads fresh data; run after a sync and after an EPG load. It also
 * walks the indexed channels for the searches.
 */
public final class CacheCleaner extends Lambda implements Function0 {
    public static final CacheCleaner INSTANCE = new CacheCleaner();
    public static final CacheCleaner instance = INSTANCE;

    public CacheCleaner() {
        super(0);
    }

    @Override
    public final Object invoke() {
        clean();
        return Unit.INSTANCE;
    }

    public static void clean() {
        for (Channel channel : WorkerPool.channelIndex.channelList) {
            channel.programmes = null;
            channel.positionCache = null;
        }
    }

    public static void clear() {
        clean();
    }

    /**
     * Runs action on every stored programme (CacheEntry) of the channels of group (all for null)
     * that filter accepts, on several threads when parallel is set; an action result of 2 stops
     * the walk (the searches' callers return 2 once they have enough or are stale). Mask bits 1, 4
     * and 8 leave group, threads and parallel at their defaults (null, 4, false).
     */
    public static void processChannels$default(CacheCleaner cleaner, Category group, Function1 filter, int threads, boolean parallel, Function1 action, int mask) {
        if ((mask & 1) != 0) {
            group = null;
        }
        if ((mask & 4) != 0) {
            threads = 4;
        }
        if ((mask & 8) != 0) {
            parallel = false;
        }
        ArrayList<Channel> selected = new ArrayList<>();
        for (Channel channel : WorkerPool.channelIndex.channelList) {
            if ((group == null || channel.group == group) && ((Boolean) filter.invoke(channel)).booleanValue()) {
                selected.add(channel);
            }
        }
        // A channel's stored guide spans its cache expiry to the guide window ahead, as the
        // time-shift reload reads it.
        ArrayList<CacheEntry> entries = new ArrayList<>();
        long end = System.currentTimeMillis() + AppConfig.windowMillis + StringUtils.minutesToMillis(2);
        for (Channel channel : selected) {
            entries.addAll(ResourceUtils.epgCache.eventsBetween(channel.getCacheExpiry() - StringUtils.minutesToMillis(1), end, channel.name));
        }
        WorkerPool.anyParallel(parallel ? threads : 1, entries, action);
    }
}
