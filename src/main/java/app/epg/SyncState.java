/*
 * Holds the shared state for one EPG sync run, used by loaders such as BatchLoader. The run's
 * reference time is fixed and the configured sync depth read at construction. The class also holds
 * thread-safe counters, logs and sets, plus channel indexes built by ChannelIndex for lookup by
 * lower-cased name, EPG id or stored EPG key. isWhitelisted checks a playlist item's id against a
 * comma-separated setting.
 */
package app.epg;

import kotlin.collections.EmptyList;

import android.util.SparseArray;
import app.util.StringUtils;
import kotlin.Triple;
import app.actions.AppInitializer;
import app.core.AppConfig;
import kc.StringMap;
import settings.AppSettings;
import settings.SearchSettings;
import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncState {
    public final boolean enabled;
    /**
     * Set once to the construction moment: the current time plus AppConfig.timeOffset.
     */
    public final long expiryTime;
    public final AtomicInteger retries;
    /**
     * Holds the sync depth converted by StringUtils.hoursToMillis, not a point in time;
     * BatchLoader subtracts it from the current time to get its cutoff.
     */
    public final Long lastSyncTime;
    public final SparseArray<ChannelIndex> indexByGroup;
    /**
     * Starts as an empty index and is the only field here that can be replaced.
     */
    public ChannelIndex defaultIndex;
    public final CopyOnWriteArrayList<Triple<Channel, String, String>> callbacks;
    public final AtomicInteger addedCount;
    public final CopyOnWriteArrayList<String> log;
    public final AtomicInteger idCounter;
    public final StringMap<String, String> lruCache;
    public final ConcurrentSkipListSet<String> seenKeys;

    public SyncState(boolean enabled) {
        this.enabled = enabled;
        this.expiryTime = System.currentTimeMillis() + AppConfig.timeOffset;

        this.retries = new AtomicInteger(10);
        int settingsInt = AppSettings.getInt(AppSettings.SYNC_DEPTH);
        // -1 means no sync depth is configured
        this.lastSyncTime = settingsInt == -1 ? null : Long.valueOf(StringUtils.hoursToMillis(settingsInt));

        this.indexByGroup = new SparseArray<>();
        this.defaultIndex = new ChannelIndex(EmptyList.INSTANCE, false);
        this.callbacks = new CopyOnWriteArrayList<>();
        this.addedCount = new AtomicInteger();
        this.log = new CopyOnWriteArrayList<>();
        this.idCounter = new AtomicInteger();
        this.lruCache = new StringMap<>(200, 2);
        this.seenKeys = new ConcurrentSkipListSet<>();
    }

    public static final boolean isWhitelisted(PlaylistManager.PlaylistItem item) {
        String string = AppInitializer.getSetting("139", null);
        String trim = StringUtils.nullIfBlank(string);
        // A missing or blank setting gives an empty list, and so false. Parts are not trimmed, so
        // "3,7" matches ids 3 and 7, while "3, 7" matches only 3.
        List split = trim != null ? StringsKt.split(trim, new char[]{','}, false, 0) : EmptyList.INSTANCE;
        boolean whitelistb = split.contains(String.valueOf(item.id));
        return whitelistb;
    }

    public static final class ChannelIndex {
        public final List<Channel> channels;
        public final HashMap byName;
        public final HashMap byKey;

        /**
         * Each channel is listed in byName under its lower-cased slug, EPG id and stored "epg"
         * extra, so one channel can sit under up to three keys. It appears twice in one list when
         * two of these lower-case alike, such as slug "news" and EPG id "NEWS". byKey is filled
         * only when z is true.
         */
        public ChannelIndex(List<Channel> channels, boolean z) {
            this.channels = channels;
            this.byName = new HashMap(channels.size());
            this.byKey = new HashMap();
            // Read once before the loop, so every channel in this index follows the same case
            // rule.
            boolean srmatcherCaseSensitive = SearchSettings.isEnabled;

            for (Channel channel : channels) {
                String channelSlug = channel.slug;
                // Lower-casing uses the default locale; the slug must be non-null or isEmpty
                // throws.
                if (!channelSlug.isEmpty()) {
                    channelSlug = channelSlug.toLowerCase(Locale.getDefault());
                }
                Object slugList = byName.get(channelSlug);
                if (slugList == null) {
                    slugList = new ArrayList();
                    byName.put(channelSlug, slugList);
                }
                ((List) slugList).add(channel);

                String epgCh = channel.epgId;
                if (epgCh != null) {
                    if (!epgCh.isEmpty()) {
                        epgCh = epgCh.toLowerCase(Locale.getDefault());
                    }
                    Object epgList = byName.get(epgCh);
                    if (epgList == null) {
                        epgList = new ArrayList();
                        byName.put(epgCh, epgList);
                    }
                    ((List) epgList).add(channel);
                }

                // The extras value is cast to String, so a non-string value under "epg" throws
                // ClassCastException.
                String epgKey = (String) channel.getCachedEntry().extras.get("epg");
                if (epgKey != null) {
                    if (!epgKey.isEmpty()) {
                        epgKey = epgKey.toLowerCase(Locale.getDefault());
                    }
                    Object epgKeyList = byName.get(epgKey);
                    if (epgKeyList == null) {
                        epgKeyList = new ArrayList();
                        byName.put(epgKey, epgKeyList);
                    }
                    ((List) epgKeyList).add(channel);
                }

                // Channel ids get their own index, lower-cased unless search is case-sensitive
                if (z) {
                    String channelEpgChannelId = channel.epgChannelId;
                    if (channelEpgChannelId != null) {
                        if (!srmatcherCaseSensitive && !channelEpgChannelId.isEmpty()) {
                            channelEpgChannelId = channelEpgChannelId.toLowerCase(Locale.getDefault());
                        }
                        Object epgValueList = byKey.get(channelEpgChannelId);
                        if (epgValueList == null) {
                            epgValueList = new ArrayList();
                            byKey.put(channelEpgChannelId, epgValueList);
                        }
                        ((List) epgValueList).add(channel);
                    }
                }
            }
        }
    }
}
