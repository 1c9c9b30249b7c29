package app.actions;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.epg.CacheEntry;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import kc.StringMap;
import storage.Analytics;
import storage.DataPayload;
import storage.EpgMappingData;
import app.util.StringUtils;

/**
 * Holds programme entries keyed by channel id and start time. After each change the hidden subset
 * is republished to PRIMARY and the visible subset to SECONDARY.
 */
public final class RequestQueue extends ThrottledExecutor {
    public final StringMap<String, Entry> entries = new StringMap<>(0, 3);

    @Override public final void onStart() {
        this.scheduleTask(new ReminderCheckTask(this), StringUtils.secondsToMillis(20), -1L);
    }

    @Override public final void onStop() {}

    /**
     * Entries use key(), so two programmes with the same channel and start time share one key.
     * Only the channel matching z is republished here; the other keeps its last list.
     */
    public final void enqueue(Programme programme, boolean z) {
        Entry entry = new Entry(programme.toCalendarEvent(), z);
        String key = entry.key();
        StringMap<String, Entry> map = this.entries;
        map.put(key, entry);
        // Each send carries the whole current subset for that flag, not just the entry added
        // above.
        if (z) {
            Iterable iterable = CollectionsKt.toList(map.values());
            ArrayList<Entry> selected = new ArrayList<>();
            for (Object o : iterable) {
                if (((Entry) o).hidden) {
                    selected.add((Entry) o);
                }
            }
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Entry it : selected) {
                items.add(it.item);
            }
            Analytics.PRIMARY.send(new EpgMappingData(null, null, new DataPayload(items), 7));
        } else {
            Iterable iterable = CollectionsKt.toList(map.values());
            ArrayList<Entry> selected = new ArrayList<>();
            for (Object o : iterable) {
                if (!((Entry) o).hidden) {
                    selected.add((Entry) o);
                }
            }
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Entry it : selected) {
                items.add(it.item);
            }
            Analytics.SECONDARY.send(new EpgMappingData(null, null, new DataPayload(items), 7));
        }
    }
    /**
     * Checks the same two fields that make up key(): channelName and start. An empty queue
     * returns false without iterating.
     */
    public final boolean contains(CacheEntry item) {
        if (this.entries.count == 0) {
            return false;
        }
        List<Entry> list = CollectionsKt.toList(this.entries.values());
        if (!list.isEmpty()) {
            Iterator<Entry> iterator = list.iterator();

            while (iterator.hasNext()) {
                Entry it = iterator.next();
                if (Intrinsics.areEqual(it.item.channelName, item.channelName) && it.item.start == item.start) {
                    return true;
                }
            }
        }

        return false;
    }
    /**
     * Returns the first entry whose window holds now plus epgMarginMillis, paired with its
     * channel. Example: start 1000000, end 4600000, now 950000 and margin 60000 give 1010000, so
     * the entry is due. Otherwise it returns null.
     */
    public final Pair<Entry, Channel> pollDue() {
        if (entries.count == 0) {
            return null;
        } else {
            Entry entry = null;
            Iterator<Entry> iterator = entries.values().iterator();
            while (iterator.hasNext()) {
                Entry it = iterator.next();
                CacheEntry item = it.item;
                long start = item.start;
                long end = item.end;
                long now = System.currentTimeMillis() + AppConfig.epgMarginMillis;
                // Both bounds are inclusive, so an entry is still due at exactly its end time.
                if (start <= now && now <= end) {
                    entry = it; break;
                }
            }

            // With nothing due, entries that ended before the shifted now are dropped. Both
            // channels are republished only when at least one key was removed.
            if (entry == null) {
                StringMap<String, Entry> map = this.entries;
                Iterable iterable = CollectionsKt.toList(map.values());
                ArrayList<Entry> expired = new ArrayList<>();
                for (Object o : iterable) {
                    Entry it = (Entry) o;
                    if (it.item.end < System.currentTimeMillis() + AppConfig.epgMarginMillis) {
                        expired.add(it);
                    }
                }
                ArrayList toRemove = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expired, 10));
                for (Entry it : expired) {
                    toRemove.add(it.key());
                }

                if (!toRemove.isEmpty()) {
                    map.keySet().removeAll(toRemove);

                    Iterable primaryIterable = CollectionsKt.toList(map.values());
                    ArrayList<Entry> primarySelected = new ArrayList<>();
                    for (Object o : primaryIterable) {
                        if (((Entry) o).hidden) {
                            primarySelected.add((Entry) o);
                        }
                    }
                    ArrayList primaryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(primarySelected, 10));
                    for (Entry it : primarySelected) {
                        primaryItems.add(it.item);
                    }
                    Analytics.PRIMARY.send(new EpgMappingData(null, null, new DataPayload(primaryItems), 7));

                    Iterable secondaryIterable = CollectionsKt.toList(map.values());
                    ArrayList<Entry> secondarySelected = new ArrayList<>();
                    for (Object o : secondaryIterable) {
                        if (!((Entry) o).hidden) {
                            secondarySelected.add((Entry) o);
                        }
                    }
                    ArrayList secondaryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondarySelected, 10));
                    for (Entry it : secondarySelected) {
                        secondaryItems.add(it.item);
                    }
                    Analytics.SECONDARY.send(new EpgMappingData(null, null, new DataPayload(secondaryItems), 7));
                }

                return null;
            } else {
                // The due entry is removed; the sends below are built from entries.values() after
                // that. Only the channel matching the entry's flag is republished.
                entries.remove(entry.key());
                if (entry.hidden) {
                    Iterable iterable = CollectionsKt.toList(entries.values());
                    ArrayList<Entry> selected = new ArrayList<>();
                    for (Object o : iterable) {
                        if (((Entry) o).hidden) {
                            selected.add((Entry) o);
                        }
                    }
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (Entry it : selected) {
                        items.add(it.item);
                    }
                    Analytics.PRIMARY.send(new EpgMappingData(null, null, new DataPayload(items), 7));
                } else {
                    Iterable iterable = CollectionsKt.toList(entries.values());
                    ArrayList<Entry> selected = new ArrayList<>();
                    for (Object o : iterable) {
                        if (!((Entry) o).hidden) {
                            selected.add((Entry) o);
                        }
                    }
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (Entry it : selected) {
                        items.add(it.item);
                    }
                    Analytics.SECONDARY.send(new EpgMappingData(null, null, new DataPayload(items), 7));
                }

                Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, entry.item.channelName);
                // A null channel makes this return null even though the entry was already removed above.
                return channel == null ? null : new Pair<>(entry, channel);
            }
        }
    }

    public static final class Entry {
        public final CacheEntry item;
        public final boolean hidden;

        public Entry(CacheEntry item, boolean hidden) {
            this.item = item;
            this.hidden = hidden;
        }

        /**
         * Format is channelName + "/" + start; channel "abc" starting at 3600000 gives
         * "abc/3600000".
         */
        public final String key() {
            CacheEntry src = this.item;
            return src.channelName + "/" + src.start;
        }
    }

}
