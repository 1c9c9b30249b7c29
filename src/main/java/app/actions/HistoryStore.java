/*
 * Keeps the watch history and reports opened content to analytics. History is read from
 * Analytics.history once and held in the volatile cachedHistory, which HistoryUpdateTask also
 * reads and replaces. buildKey makes the key that both reads and writes match on. filterHistory
 * drops entries whose provider or channel is gone, and findPosition looks up a resume position.
 * reportOpen$default and submitHistoryTask take a bitmask whose set bits null out the matching
 * arguments.
 */
package app.actions;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.solravio.VodItem;
import app.core.AppConfig;
import app.epg.CacheEntry;
import app.playlist2.PlaylistManager;
import settings.AppSettings;
import storage.Analytics;
import storage.AppContext;
import storage.EpgMappingData;
import storage.WatchHistory;

public final class HistoryStore {
    /**
     * Null until first loaded, and it stays null after a load that finds no stored history, so
     * each later call reads storage again.
     */
    public static volatile List<WatchHistory.Entry> cachedHistory;

    /**
     * Only the first non-null argument is used, in the order item, cache entry, programme. An item
     * whose getId() gives abc, with season 1, episode 3 and title Pilot, yields abc[1/3/pilot];
     * with no episode title it yields abc[1/3/]. The result is null when all three are null.
     */
    public static String buildKey(VodItem vodItem, CacheEntry cacheEntry, Programme programme) {
        if (vodItem != null) {
            StringBuilder builder = new StringBuilder().append(vodItem.getId()).append('[').append(vodItem.info.season).append('/')
                    .append(vodItem.info.episode).append('/');
            String episodeName = vodItem.info.episodeTitle;
            if (episodeName != null) {
                if (episodeName.length() != 0) {
                    episodeName = episodeName.toLowerCase(Locale.getDefault());
                }
            } else {
                episodeName = "";
            }
            return builder.append(episodeName).append(']').toString();
        }
        if (cacheEntry != null) {
            return cacheEntry.channelName + "/" + cacheEntry.start;
        }
        if (programme == null) {
            return null;
        }
        return programme.channelId + "/" + programme.getStartMillis();
    }

    /**
     * list holds the allowed entry types as Byte values, and null allows every type. The result is
     * a new list in stored order, or an empty list when no history is stored.
     */
    public static List filterHistory(List list) {
        List result;
        List<WatchHistory.Entry> history = cachedHistory;
        if (history == null) {
            EpgMappingData stored = Analytics.history.get();
            WatchHistory watchHistory = stored != null ? (WatchHistory) stored.payload : null;
            history = watchHistory != null ? watchHistory.entries : null;
            cachedHistory = history;
        }
        if (history != null) {
            ArrayList arrayList = new ArrayList();
            for (WatchHistory.Entry historyEntry : history) {
                if (list == null || list.contains(Byte.valueOf(historyEntry.type))) {
                    // entries of a provider that no longer exists are skipped
                    boolean providerFound = historyEntry.providerId == 0;
                    if (!providerFound) {
                        // Provider ids are matched against the playlist items from getItems(true),
                        // with one scan per entry.
                        Iterator iterator = PlaylistManager.getItems(true).iterator();
                        while (iterator.hasNext()) {
                            if (((PlaylistManager.PlaylistItem) iterator.next()).id == historyEntry.providerId) {
                                providerFound = true;
                                break;
                            }
                        }
                    }
                    byte type = historyEntry.type;
                    // entries of type 1 and 2 are kept only while their channel exists
                    if (providerFound && (!(type == 1 || type == 2) || ChannelRepository.findChannel(WorkerPool.channelIndex, historyEntry.entry.channelName) != null)) {
                        arrayList.add(historyEntry);
                    }
                }
            }
            result = arrayList;
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Bits 1, 2 and 4 of mask null out pair, triple and vodItem. Only the first present argument
     * is reported: a live pair, else an archive triple, else a VOD item. Adult channels are not
     * reported while adult content is locked.
     */
    public static void reportOpen$default(Pair pair, Triple triple, VodItem vodItem, int mask) {
        Pair pair2 = (mask & 1) != 0 ? null : pair;
        Triple triple2 = (mask & 2) != 0 ? null : triple;
        VodItem vodItem2 = (mask & 4) != 0 ? null : vodItem;
        if (pair2 != null) {
            Channel channel = (Channel) pair2.getFirst();
            if (channel.isAdult()) {
                if (!AppSettings.PrefsGroup.isAdultUnlocked()) {
                    return;
                }
            }
            HashMap map = new HashMap();
            map.put("type", "live");
            map.put("channel", channel.name);
            Category category = (Category) pair2.getSecond();
            if (category != null) {
                map.put("category", category.name);
            }
            Analytics.views.put(new EpgMappingData(null, map, null, 11));
            return;
        }
        if (triple2 != null) {
            Channel channel2 = (Channel) triple2.getFirst();
            if (channel2.isAdult()) {
                if (!AppSettings.PrefsGroup.isAdultUnlocked()) {
                    return;
                }
            }
            HashMap map2 = new HashMap();
            map2.put("type", "archive");
            map2.put("channel", channel2.name);
            Category category2 = (Category) triple2.getSecond();
            if (category2 != null) {
                map2.put("category", category2.name);
            }
            CacheEntry cacheEntry = (CacheEntry) triple2.getThird();
            Analytics.views.put(new EpgMappingData(cacheEntry, map2, null, 9));
            // Mask 13 sets bits 1, 4 and 8, so only the cache entry reaches the history task.
            submitHistoryTask(null, cacheEntry, null, null, 13);
            return;
        }
        if (vodItem2 != null) {
            // Mask 14 sets bits 2, 4 and 8, so only the VOD item is kept.
            submitHistoryTask(vodItem2, null, null, null, 14);
        }
    }

    /**
     * Bit 1 of mask drops vodItem and bit 2 drops cacheEntry before the key is built. It searches
     * the filtered history of all types and returns the position of the first entry with that key,
     * or null when there is no key or no match.
     */
    public static Integer findPosition(VodItem vodItem, CacheEntry cacheEntry, int mask) {
        String key = buildKey((mask & 1) != 0 ? null : vodItem, (mask & 2) != 0 ? null : cacheEntry, null);
        if (key != null) {
            WatchHistory.Entry found = null;
            Iterator it = filterHistory(null).iterator();
            while (it.hasNext()) {
                WatchHistory.Entry next = (WatchHistory.Entry) it.next();
                if (Intrinsics.areEqual(next.key, key)) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                return Integer.valueOf(found.position);
            }
        }
        return null;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask null out the item, cache entry, programme and position. The
     * update is handed to AppConfig.runInBackground, so the cached history may not have changed
     * yet when this returns.
     */
    public static void submitHistoryTask(VodItem vodItem, CacheEntry cacheEntry, Programme programme, Integer num, int mask) {
        VodItem vodItem2 = (mask & 1) != 0 ? null : vodItem;
        CacheEntry cacheEntry2 = (mask & 2) != 0 ? null : cacheEntry;
        Programme programme2 = (mask & 4) != 0 ? null : programme;
        Integer num2 = (mask & 8) != 0 ? null : num;
        AppConfig.runInBackground(new HistoryUpdateTask(vodItem2, cacheEntry2, programme2, num2));
    }
}
