/*
 * Loads stored settings into static fields of the sorter, worker pool, config and EPG downloader,
 * and reads or writes per-channel player types and raw string settings. getSetting and
 * storeSetting both map the key through KeyNames before touching AppContext, so they agree on
 * where a value lives. onStart loads settings first and then schedules the preference cleanup, the
 * player probe and the channel number check; scheduleUpdate uses the refreshIntervalMs that
 * refreshSettings loads.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import strings.LookupStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.actions3.FlagNotifier;
import app.actions3.UiFlags;
import app.actions4.ChannelSorter;
import app.actions4.DateUtils;
import app.actions4.LaunchCounter;
import app.catalog.Channel;
import app.checks.KnownIds;
import app.core.AppConfig;
import download.EpgDownloader;
import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;
import storage.AppContext;
import app.util.StringUtils;
import app.vlc.VlcLoader;
import settings.AppRuntime;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;
import unnamed.KeyNames;

public final class AppInitializer extends ThrottledExecutor {

    /**
     * Stores the channel's chosen player type, but stores null when it equals DEFAULT_PLAYER so
     * the channel keeps following the default; with a default of 1, passing 1 clears the override.
     * The change signal fires before the save is scheduled on the shared cleanup task.
     */
    public static void setPlayerType(Channel channel, Integer value) {
        if (value != null) {
            int defaultType = AppSettings.DEFAULT_PLAYER.getInt();
            if (value.intValue() == defaultType) {
                value = null;
            }
        }
        ChannelOptions options = channel.getCachedEntry();
        options.codec = value;
        ChannelNumbers cleanupTask = WorkerPool.cleanupTask;
        cleanupTask.changeSignal.fire();
        cleanupTask.saveTask.schedule();
    }

    /**
     * Resolves the type in three steps: the stored codec if it is one of the known codec values,
     * then the first name in the channel's "cdc" parameter that maps to a codec, else 0. Type 3 is
     * skipped at either step unless VlcLoader reports it enabled; with VLC off and "cdc" set to
     * "x,y", where x maps to 3 and y to 2, the result is 2.
     */
    public static int readPlayerType(Channel channel) {
        Number number = channel.getCachedEntry().codec;
        if (number != null) {
            int current = number.intValue();
            Iterable codecs = AppSettings.PrefsGroup.codecs().values();
            // The valid types are the first element of every Pair in the codec map; a stored value
            // outside them is treated as unset.
            ArrayList knownTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(codecs, 10));
            Iterator iterator = codecs.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                knownTypes.add(Integer.valueOf(((Number) pair.getFirst()).intValue()));
            }
            if (!knownTypes.contains(Integer.valueOf(current))) {
                number = null;
            }
            if (number != null) {
                int type = number.intValue();
                if (type != 3 || VlcLoader.isEnabled()) {
                    return type;
                }
            }
        }
        String param = channel.getParam("cdc");
        if (param != null) {
            for (String name : (List<String>) StringsKt.split(param, new String[] { "," }, false, 0)) {
                Pair pair = (Pair) AppSettings.PrefsGroup.codecs().get(name);
                if (pair == null) {
                    continue;
                }
                Number modeNumber = (Number) pair.getFirst();
                if (modeNumber.intValue() == 3 && !VlcLoader.isEnabled()) {
                    continue;
                }
                return modeNumber.intValue();
            }
        }
        return 0;
    }

    /**
     * Reads setting "121" as a percentage; 100 is returned when the setting is absent and is also
     * the first argument given to StringUtils.parseInt.
     */
    public static int readPercentSetting() {
        String value = getSetting("121", null);
        return value != null ? StringUtils.parseInt(100, value) : 100;
    }

    /**
     * NumberFormatException is swallowed, so an absent or non-numeric value gives 0; "15" gives 15
     * and "15m" gives 0.
     */
    public static long getLongSetting(AppInitializer initializer, String key) {
        String value = getSetting(key, null);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
            }
        }
        return 0L;
    }

    public static String readSettingOrNull(AppInitializer initializer, String key) {
        return getSetting(key, null);
    }

    public static String getSettingOrNull(AppInitializer initializer, String key) {
        return readSettingOrNull(initializer, key);
    }

    /**
     * A missing value yields defaultValue.
     */
    public static String getSetting(String key, String defaultValue) {
        String value = AppContext.get(KeyNames.INSTANCE.map(key));
        return value != null ? value : defaultValue;
    }

    /**
     * force is passed to most getters, while SORT_MODE and GROUP_NAME are always read with true.
     * SortMode.valueOf throws IllegalArgumentException when the stored string names no constant,
     * which stops the assignments after it.
     */
    public static void refreshSettings(boolean force) {
        DateUtils.use12HourClock = AppSettings.CLOCK_12H.getBoolean(force);
        ChannelSorter.sortMode = ChannelSorter.SortMode.valueOf(AppSettings.SORT_MODE.getString(true));
        ChannelSorter.ignoreRestrictedRank = AppSettings.SORT_FALLBACK.getBoolean(force);
        WorkerPool.initialized = AppSettings.WORKER_POOL_INIT.getBoolean(force);
        // The cast applies to the minute count only and the product is a long; 30 minutes becomes
        // 1,800,000 ms.
        AppConfig.refreshIntervalMs = (int) AppSettings.REFRESH_INTERVAL_MIN.getLong(force) * 60000L;
        AppConfig.retryIntervalMs = (int) AppSettings.RETRY_INTERVAL_MIN.getLong(force) * 60000L;
        SourceResolver.mode = AppSettings.SOURCE_MODE.getString(force);
        ChannelSorter.ignoreRank = AppSettings.IGNORE_RANK.getBoolean(force);
        ChannelSorter.preferSelected = AppSettings.PREFER_SELECTED.getBoolean(force);
        String groupName = StringUtils.nullIfBlank(AppSettings.GROUP_NAME.getString(true));
        // A blank or missing group name leaves the existing provider in place rather than clearing
        // it.
        if (groupName != null) {
            // Supplies the configured group name on demand.
            final class GroupNameSupplier extends Lambda implements Function0 {
                public GroupNameSupplier() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return groupName;
                }
            }
            EpgDownloader.groupNameProvider = new GroupNameSupplier();
        }
        ChannelSorter.useCustomOrder = AppSettings.CUSTOM_ORDER.getBoolean(force);
    }

    public static void storeSetting(String key, Number value) {
        AppContext.put(KeyNames.INSTANCE.map(key), value.toString());
    }

    /**
     * Stores under "110" the next update time: now plus refreshIntervalMs, plus daysToMillis(7)
     * when resetClock is true; with a 60-minute interval that is now plus 3,600,000 ms before any
     * reset offset.
     */
    public static void scheduleUpdate(boolean resetClock) {
        long dayMs = StringUtils.daysToMillis(7);
        storeSetting("110", System.currentTimeMillis() + AppConfig.refreshIntervalMs + (!resetClock ? 0L : dayMs));
    }

    // Returns the saved source ids, or none when no saved id matches a known source.
    public static int[] getEnabledIds() {
        List sources = PlaylistManager.getItems(true);
        if (sources.isEmpty()) {
            return new int[0];
        }
        int index = 0;
        String value = AppRuntime.SELECTED_SOURCES.get();
        // An unset, blank or "0" selection means nothing is selected.
        if (value == null || StringsKt.isBlank(value) || Intrinsics.areEqual(value, "0")) {
            return new int[0];
        }
        Iterable parts = StringsKt.split(value, new char[] { ',' }, false, 0);
        ArrayList requestedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            String id = (String) partIterator.next();
            requestedIds.add(Integer.valueOf(StringUtils.parseInt(0, id)));
        }
        // Once at least one id matches a playlist item, every parsed id is returned, including
        // ones with no item; "3,9" with items 3 and 5 gives [3, 9], while "8,9" gives an empty
        // array.
        if (!requestedIds.isEmpty()) {
            boolean allMissing = true;
            Iterator requestedIterator = requestedIds.iterator();
            while (requestedIterator.hasNext()) {
                int requestedId = ((Number) requestedIterator.next()).intValue();
                boolean found = false;
                Iterator sourceIterator = sources.iterator();
                while (sourceIterator.hasNext()) {
                    PlaylistManager.PlaylistItem source = (PlaylistManager.PlaylistItem) sourceIterator.next();
                    if (source.id == requestedId) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    allMissing = false;
                    break;
                }
            }
            if (allMissing) {
                return new int[0];
            }
            Iterable reparsed = StringsKt.split(value, new char[] { ',' }, false, 0);
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(reparsed, 10));
            Iterator reparsedIterator = reparsed.iterator();
            while (reparsedIterator.hasNext()) {
                String id = (String) reparsedIterator.next();
                ids.add(Integer.valueOf(StringUtils.parseInt(0, id)));
            }
            int[] result = new int[ids.size()];
            Iterator idIterator = ids.iterator();
            while (idIterator.hasNext()) {
                result[index] = ((Number) idIterator.next()).intValue();
                index++;
            }
            return result;
        }
        return new int[0];
    }

    @Override
    public final void onStart() {
        // A failure while loading settings or scheduling the cleanup is reported but does not stop
        // the rest of startup.
        try {
            refreshSettings(false);
            AppConfig.schedule(StringUtils.secondsToMillis(10), StalePrefsCleaner.INSTANCE);
        } catch (Exception e) {
            EventLogger.reportError(e);
        }
        // durationMs is -1, so the player probe is posted to the main handler at once rather than
        // delayed.
        long durationMs = (Integer.valueOf(-1)).longValue();
        PlayerStatusChecker checker = new PlayerStatusChecker();
        if (durationMs <= 0L) {
            AppConfig.mainHandler.getValue().post(checker);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(checker, durationMs);
        }
        UiFlags.flags |= 8;
        EventBus.register(FlagNotifier.INSTANCE);
        MutableLiveData groups = TimedCache.items;
        Object values;
        // Setting "131" is a comma list whose blank entries are dropped, so "a,,b" posts [a, b]
        // and a missing setting posts an empty list; postValue lets this run off the main thread,
        // with observers notified on the main thread.
        String csv = StringUtils.nullIfBlank(getSetting("131", null));
        if (csv != null) {
            Iterable parts = StringsKt.split(csv, new String[] { "," }, false, 0);
            ArrayList trimmed = new ArrayList();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                String item = StringUtils.nullIfBlank(part);
                if (item != null) {
                    trimmed.add(item);
                }
            }
            values = trimmed;
        } else {
            values = EmptyList.INSTANCE;
        }
        groups.postValue(values);
        // When LaunchCounter.count is not negative, a ChannelNumberCheck over KnownIds.VALUES is
        // scheduled after a random delay between secondsToMillis(7) and secondsToMillis(15).
        if (LaunchCounter.count >= 0) {
            Collections.singletonMap(LookupStrings.get(-136696257023231L), AppRuntime.STATE);
            Collections.singletonList(LookupStrings.get(-136734911728895L));
            App2.AppContextHolder.get();
            int[] ids = KnownIds.VALUES;
            LookupStrings.get(-136975429897471L);
            long delayMs = StringUtils.randomBetween(StringUtils.secondsToMillis(7), StringUtils.secondsToMillis(15));
            AppConfig.schedule(delayMs, new ChannelNumberCheck(ids));
        }
    }

    @Override
    public final void onStop() {
    }
}
