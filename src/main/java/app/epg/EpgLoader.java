/*
 * Runs one teleguide refresh from its constructor. loadGuide decides whether a refresh is due and
 * indexes the eligible channels into the shared SyncState. It then collects provider and extra
 * sources and processes them with EpgSourceProcessor on WorkerPool. Finally it stores the load
 * time, merged id mappings and statistics, and schedules follow-up work. All progress text goes to
 * state.log. loadFallbackSource is a static helper that tries each fallback of a source in turn
 * until one load returns 0.
 */
package app.epg;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;

import android.util.LruCache;
import android.util.SparseArray;

import app.core.AppConfig;
import kc.StringMap;

import app.actions.AppInitializer;
import app.actions.CacheCleaner;
import app.actions.ChannelIconMatcher;
import app.actions.ChannelRepository;
import app.actions.EventBus;
import app.actions.WorkerPool;


import app.util.StringUtils;

import app.actions4.BitmapCache;
import app.actions4.DateUtils;
import app.actions4.DeviceCapabilities;
import app.actions4.UpdateHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;


import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;


import app.dialogs.ProgramCache;

import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;

import settings.AppSettings;

import storage.Analytics;
import storage.AppContext;
import storage.EpgMappingData;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;

import app.actions3.FlagNotifier;
import app.actions3.UiFlags;

import wl.dair.iptv.R;

public final class EpgLoader {
    /**
     * Shared with every EpgSourceProcessor created below. It carries the log, channel indexes,
     * callbacks, counters and mappings filled during the load.
     */
    public final SyncState state;

    public EpgLoader(SyncState state) {
        this.state = state;
        boolean shouldSave;
        // Any exception from the load is logged as a failure and reported, and the end event is
        // then not logged.
        try {
            shouldSave = loadGuide();
        } catch (Exception e) {
            this.state.log.add("error with teleguide loading " + e.getMessage());
            this.state.log.add("FAIL");
            EventLogger.reportError(e);
            shouldSave = false;
        }
        // end_epg_load is logged only when loadGuide returned true, which happens only after a
        // refresh ran to its end.
        if (shouldSave) {
            EventLogger.logEvent("end_epg_load");
        }
    }

    // Tries the fallback URLs of a source one after another until one loads successfully.
    public static final void loadFallbackSource(EpgLoader loader, ChannelOption option, SyncState state,
            EpgParserFactory requests, int sourceId) {
        // option.labels maps source ids to fallback lists. A missing map or missing entry means no
        // fallback is tried.
        SparseArray<List<String>> fallbacks = option.labels;
        List<String> fallbackList;
        if (fallbacks != null) {
            fallbackList = fallbacks.get(sourceId);
        } else {
            fallbackList = null;
        }
        Lazy timeHolder = AppConfig.mainHandler;
        if (fallbackList != null) {
            for (String fallback : fallbackList) {
                String url = UpdateHelper.resolve(UpdateHelper.INSTANCE, fallback);
                state.log.add("loading fallback of epg source " + option.describe() + "\u2026");
                // Each attempt gets a fresh request from the factory. A result of 0 ends the loop,
                // and any other result moves on to the next fallback. When every fallback fails,
                // the method returns without signalling it.
                if (new PlaylistLoader(url).load((EpgRequest) requests.invoke(), state, option, null) == 0) {
                    return;
                }
            }
        }
    }

    public final boolean loadGuide() {
        CopyOnWriteArrayList log = this.state.log;
        Lazy timeHolder = AppConfig.mainHandler;
        // The current time, shifted by AppConfig.timeOffset, starts the log. The same shifted
        // clock is used for every comparison below.
        log.add("EPG loading started at " + DateUtils.formatTime(System.currentTimeMillis() + AppConfig.timeOffset) + " ["
                + DateUtils.formatSpacedDate(System.currentTimeMillis() + AppConfig.timeOffset) + "]");
        // Time of the last completed load, stored under key 114 at the end of this method. A value
        // of 0 or less is treated as no earlier load.
        long loadTime = AppInitializer.getLongSetting(WorkerPool.dataLoader, "114");
        List items = PlaylistManager.getItems(true);
        // allHidden also stays true for an empty item list, which blocks the refresh.
        boolean allHidden = true;
        for (Object item : items) {
            if (!((PlaylistManager.PlaylistItem) item).getProvider().isHidden()) {
                allHidden = false;
                break;
            }
        }
        // A definite answer from the flags and settings, or null when the guide window decides.
        Boolean decision;
        // The first matching rule wins. If every playlist provider is hidden, there is no refresh.
        // If flag bit 2 is unset, there is no refresh. In light mode with no earlier load, there
        // is no refresh. Bit 0x20 forces a refresh and skips the network and interval checks.
        if (allHidden) {
            decision = Boolean.FALSE;
        } else if ((UiFlags.flags & 2) != 2) {
            decision = Boolean.FALSE;
        } else if (WorkerPool.initialized && loadTime <= 0L) {
            decision = Boolean.FALSE;
        } else if ((UiFlags.flags & 0x20) == 32) {
            decision = Boolean.TRUE;
        } else {
            Lazy deviceHolder = DeviceCapabilities.holder;
            if (!DeviceCapabilities.hasNetwork(true)) {
                decision = Boolean.FALSE;
            } else {
                // Refresh when the configured interval has passed since the last load. For
                // example, a 12 hour setting and a load 13 hours ago give TRUE. Otherwise the
                // decision stays null and the guide window decides.
                if (StringUtils.hoursToMillis(Integer.valueOf(AppSettings.getInt(AppSettings.EPG_UPDATE_HOURS))) + loadTime
                        < System.currentTimeMillis() + AppConfig.timeOffset) {
                    decision = Boolean.TRUE;
                } else {
                    decision = null;
                }
            }
        }
        boolean shouldRefresh;
        if (decision != null) {
            shouldRefresh = decision;
        } else {
            // A null window never triggers a refresh here.
            app.actions.EpgLoader.WindowInfo window = app.actions.EpgLoader.readWindow();
            if (window != null) {
                long expiresAt = window.expiresAt;
                // Refresh only when the last load is more than 4 hours after the window's
                // expiresAt and is over 30 minutes old. With expiresAt at 10:00 and the last load
                // at 15:00, a run at 15:40 refreshes and a run at 15:20 does not.
                if (loadTime > StringUtils.hoursToMillis(4) + expiresAt) {
                    if (StringUtils.minutesToMillis(Integer.valueOf(30)) + loadTime < System.currentTimeMillis() + AppConfig.timeOffset) {
                        shouldRefresh = true;
                    } else {
                        shouldRefresh = false;
                    }
                } else {
                    shouldRefresh = false;
                }
            } else {
                shouldRefresh = false;
            }
        }
        if (!shouldRefresh) {
            this.state.log.add("no need for update");
            return false;
        }
        // Clears the force bit so the next run goes through the normal checks again. FlagNotifier
        // is then posted so listeners see the changed flags.
        UiFlags.flags &= ~0x20;
        CopyOnWriteArrayList<EventBus.Listener> listeners = EventBus.listeners;
        EventBus.post(FlagNotifier.INSTANCE);
        Iterable categories = ChannelRepository.categories(WorkerPool.channelIndex, false, true, false, 5);
        ArrayList disabledCategories = new ArrayList<>();
        for (Object category : categories) {
            // Comparing with TRUE treats a null epgDisabled as enabled.
            if (Intrinsics.areEqual(((Category) category).getSettings().epgDisabled, Boolean.TRUE)) {
                disabledCategories.add(category);
            }
        }
        Set disabled = CollectionsKt.toSet(disabledCategories);
        Iterable channels = ChannelRepository.channels(WorkerPool.channelIndex, null, false, true, false, false, 59);
        ArrayList eligible = new ArrayList<>();
        for (Object o : channels) {
            Channel channel = (Channel) o;
            // A channel is skipped if its group is a disabled category, it has an ext param, or
            // its own settings disable EPG.
            if (!(CollectionsKt.contains(disabled, channel.group) || channel.getParam("ext") != null
                    || Intrinsics.areEqual(channel.getSettings().epgDisabled, Boolean.TRUE))) {
                eligible.add(o);
            }
        }
        // Channels are sorted by name. This order is kept in allChannels and inside every playlist
        // group.
        List sorted = CollectionsKt.sortedWith(eligible, new ProgramStartComparator<>());
        SyncState syncState = this.state;
        // Group the channels that carry a playlist item id (Channel.number) by that id.
        ArrayList withEpgId = new ArrayList<>();
        for (Object o : sorted) {
            if (((Channel) o).number != 0) {
                withEpgId.add(o);
            }
        }
        // Channels numbered 0 were filtered out above, so every group key is a non-zero playlist
        // item id.
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withEpgId, 10));
        for (Channel channel : (ArrayList<Channel>) withEpgId) {
            Integer epgId = channel.number;
            pairs.add(new Pair(epgId, channel));
        }
        // LinkedHashMap keeps the playlist groups in first-seen order of the sorted list. Channels
        // with number 0 appear only in allChannels.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object o : pairs) {
            Integer epgId = ((Number) ((Pair) o).getFirst()).intValue();
            Object bucket = grouped.get(epgId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                grouped.put(epgId, bucket);
            }
            ((List) bucket).add(o);
        }
        LinkedHashMap channelsById = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object id = entry.getKey();
            Iterable value = (Iterable) entry.getValue();
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Pair pair : (Iterable<Pair>) value) {
                options.add((Channel) pair.getSecond());
            }
            channelsById.put(id, options);
        }
        for (Map.Entry entry : (Set<Map.Entry>) channelsById.entrySet()) {
            int index = ((Number) entry.getKey()).intValue();
            List options = (List) entry.getValue();
            // Each playlist group gets its own index flagged true, while the index of all sorted
            // channels below is flagged false.
            syncState.indexByGroup.put(index, new SyncState.ChannelIndex(options, true));
        }
        syncState.defaultIndex = new SyncState.ChannelIndex(sorted, false);
        // Extra sources are built from the provider sources, so the provider list must be
        // collected first.
        ArrayList providerSources = ChannelOption.OptionBuilder.collectOptions(this.state, null);
        List extraSources = ChannelOption.OptionBuilder.buildOptions(providerSources, this.state, true);
        SyncState sourceState = this.state;
        List allSources = CollectionsKt.plus(providerSources, extraSources);
        for (Channel channel : (List<Channel>) sorted) {
            // A channel with its own epgSource adds a (channel, source, id) callback only when the
            // source equals the nameHash of some collected option. Unknown sources are dropped.
            Pair source = channel.getSettings().epgSource();
            if (source != null) {
                String sourceUrl = (String) source.getFirst();
                String epgIdStr = (String) source.getSecond();
                boolean known = false;
                for (Object option : allSources) {
                    if (Intrinsics.areEqual(sourceUrl, ((ChannelOption) option).nameHash)) {
                        known = true;
                        break;
                    }
                }
                if (known) {
                    sourceState.callbacks.add(new Triple(channel, sourceUrl, epgIdStr));
                }
            }
        }
        this.state.log.add("will process " + providerSources.size() + " provider + " + extraSources.size() + " extra epg sources");
        int size = providerSources.size();
        int n = extraSources.size() + size;
        // With no sources at all, the load stops before the start event and before the load time
        // is saved, so the next run checks again.
        if (n < 1) {
            this.state.log.add("Your playlist does not have any EPG source placed by your provider! Contact your provider, asking for an EPG source to configure, or setup a different EPG source.");
            return false;
        }
        EventLogger.logEvent("start_epg_load", "manual", this.state.enabled);
        // Sources are loaded with four workers when parallel loading is on, otherwise with one.
        if (!providerSources.isEmpty()) {
            this.state.log.add("load from provider sources\u2026");
            SyncState taskState = this.state;
            boolean initialized = WorkerPool.initialized;
            // Each source is handled by a EpgSourceProcessor that shares this state. Parallel loading
            // uses 4 workers, otherwise 1.
            WorkerPool.mapParallel(CollectionsKt.asSequence(providerSources), new EpgSourceProcessor(taskState, this),
                    AppSettings.EPG_PARALLEL.get(true) ? 4 : 1);
        }
        if (!extraSources.isEmpty()) {
            this.state.log.add("load from extra sources\u2026");
            SyncState taskState = this.state;
            boolean initialized = WorkerPool.initialized;
            WorkerPool.mapParallel(CollectionsKt.asSequence(extraSources), new EpgSourceProcessor(taskState, this),
                    AppSettings.EPG_PARALLEL.get(true) ? 4 : 1);
        }
        StringMap mappings = this.state.lruCache;
        // An empty mapping cache is treated like none, so stored mappings are rewritten only when
        // this load produced some.
        if (mappings.count == 0) {
            mappings = null;
        }
        if (mappings != null) {
            Analytics analytics = Analytics.INSTANCE;
            EpgMappingData stored = analytics.get();
            // Starts from the stored params, or from a default EpgMappingData when nothing is
            // stored. New mappings overwrite stored ones with the same key, and others are kept.
            Map current = (stored == null ? new EpgMappingData(null, null, null, 15) : stored).params;
            Map merged = new LinkedHashMap<>(current);
            for (StringMap.ReferenceEntry entry : (List<StringMap.ReferenceEntry>) mappings.entries()) {
                merged.put((String) entry.key, (String) entry.value);
            }
            Analytics.INSTANCE.update(new EpgMappingData(null, merged, null, 11));
        }
        AppInitializer preferences = WorkerPool.dataLoader;
        timeHolder = AppConfig.mainHandler;
        Long savedAt = System.currentTimeMillis() + AppConfig.timeOffset;
        // Saves the finish time under key 114, which the next run reads as loadTime.
        AppInitializer.storeSetting("114", savedAt);
        long finishedAt = System.currentTimeMillis() + AppConfig.timeOffset;
        SyncState finishedState = this.state;
        // Time since state.expiryTime in whole seconds, truncated by integer division, for example
        // 95500 ms gives 95.
        long elapsedMillis = finishedAt - finishedState.expiryTime;
        long millisPerSecond = 1000;
        long elapsed = elapsedMillis / millisPerSecond;
        int records = finishedState.addedCount.get();
        // Statistics are stored only for loads of over 1000 records. Key 92 gets
        // records//seconds/current epoch seconds, for example 2500//95/ followed by the time.
        if (records > 1000) {
            AppContext.put("92", records + "//" + elapsed + "/"
                    + (int) ((System.currentTimeMillis() + AppConfig.timeOffset) / millisPerSecond));
            // Key 139 gets the playlist item ids joined with commas through SourceIdMapper.
            AppContext.put("139", CollectionsKt.joinToString(PlaylistManager.getItems(true), ",", "", "", -1, "...", SourceIdMapper.INSTANCE));
        }
        this.state.log.add("all data saved, " + records + " records processed in " + elapsed + " seconds");
        String eventName = LookupStrings.get(-245045396999423L);
        Object[] eventArgs = new Object[6];
        eventArgs[0] = LookupStrings.get(-245092641639679L);
        eventArgs[1] = n;
        eventArgs[2] = LookupStrings.get(-245127001378047L);
        // Minutes are rounded from whole seconds, so 95 s gives 2. Records are reported in whole
        // thousands, so 2500 gives 2.
        eventArgs[3] = Math.round(elapsed / 60.0);
        eventArgs[4] = LookupStrings.get(-245161361116415L);
        int thousands = records / 1000;
        eventArgs[5] = thousands;
        EventLogger.logEvent(eventName, eventArgs);
        // The loaded message is shown only when the state is enabled and TimedCache.ready is
        // false. It uses the same thousands count.
        if (this.state.enabled && !TimedCache.ready) {
            App2 app = App2.instance;
            BitmapCache.showMessage(null,
                    App2.AppContextHolder.getContext().getString(R.string.info_teleguide_loaded) + " " + thousands
                    + "K", null);
        }
        if (records > 0) {
            this.state.log.add("OK");
        } else {
            this.state.log.add("EMPTY, no EPG data in your sources! Configure an EPG source from your IPTV provider!");
        }
        Long delay = StringUtils.minutesToMillis(2);
        // The icon matcher is scheduled two minutes later after every refresh, even one that added
        // no records.
        WorkerPool.schedule(delay, ChannelIconMatcher.instance);
        // Cache cleaning, EPG cleanup and clearing ProgramCache run only when records were added,
        // so an empty load leaves them alone.
        if (records > 0) {
            CacheCleaner.clean();
        }
        if (records > 0) {
            new EpgCleanup(null).scheduleCleanup(false);
        }
        if (records > 0) {
            LruCache<String, Pair<Long, Programme>> cache = ProgramCache.entries;
            ProgramCache.clear();
        }
        // True here means a refresh ran, even if it produced no records.
        return true;
    }

    /**
     * Receives parsed programs for a channel, either one entry at a time or as a batch list.
     */
    public interface EpgListener {
        void onProgram(CacheEntry entry, Channel channel);

        void onProgramBatch(ArrayList programs, Channel channel);
    }
}
