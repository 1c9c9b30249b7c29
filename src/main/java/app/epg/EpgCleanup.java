/*
 * Runs the EPG file cleanup. scheduleCleanup always queues CleanupFlagUpdater, which sets the EPG
 * cache's fastMode. When the stored last-run time is over 24 hours old, or force is set, it also
 * records the new time and hands a CleanupTask to AppConfig.runAsync. The task maps encoded
 * channel names to names, walks the files in each subdirectory of the codec directory, turns each
 * file's extension into a six-character stamp and asks LookupFunction whether the file should go.
 * Files are deleted and the cache evicted only under the main App class with the default locale;
 * the task then clears ProgramCache and invokes the callback.
 */
package app.epg;

import storage.EpgMappingData;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;


import android.util.LruCache;

import app.actions.AppInitializer;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions4.LocaleChecker;
import app.actions4.LocaleConfig;
import app.catalog.Channel;
import app.catalog.Programme;
import app.dialogs.ProgramCache;
import app.playlist2.EventLogger;

import app.util.StringUtils;


import k0.KeyCodec;

import app.core.AppConfig;

import m4.KeyHolder;

import storage.Analytics;
import storage.AppContext;

import oc.EpgCache;
import oc.LookupFunction;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.App2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EpgCleanup {

    /**
     * Invoked at the end of every CleanupTask run; it may be null, which the task checks before
     * calling it.
     */
    public final Function0<Unit> callback;

    public EpgCleanup(Function0<Unit> function0) {
        this.callback = function0;
    }

    public final void scheduleCleanup(boolean force) {
        // The flag update is queued on every call, before and regardless of the daily gate, after
        // a delay built from 8 plus 12 seconds.
        WorkerPool.scheduleDelayed(StringUtils.secondsToMillis(8) + StringUtils.secondsToMillis(12), CleanupFlagUpdater.instance);

        // Runs at most once a day unless forced
        if (AppInitializer.getLongSetting(WorkerPool.dataLoader, "138") + ((long) (((double) 3600000) * 24.0d)) < System.currentTimeMillis() + AppConfig.timeOffset || force) {
            // The new run time is saved before the task starts, so a task that fails or is still
            // running does not cause a repeat within 24 hours; both sides of the check use system
            // time plus AppConfig.timeOffset. Example: a last run saved as T allows the next run
            // once now plus offset exceeds T + 86,400,000.
            AppInitializer.storeSetting("138", System.currentTimeMillis() + AppConfig.timeOffset);
            // The task keeps a reference to this object so it can reach callback when it finishes.
            AppConfig.runAsync(new CleanupTask(force, this));
            // Only a forced run resets the EPG-mapping record and flushes the programme cache up
            // front.
            if (force) {
                Analytics analytics = Analytics.INSTANCE;
                analytics.getClass();
                analytics.send(new EpgMappingData(null, null, null, 7));
                LruCache<String, Pair<Long, Programme>> lruCache = ProgramCache.entries;
                ProgramCache.clear();
            }
        }
    }

    /**
     * Stateless singleton taking no arguments; each invocation recomputes fastMode, so it can
     * switch the flag off as well as on.
     */
    public static final class CleanupFlagUpdater extends Lambda implements Function0 {
        public static final CleanupFlagUpdater instance = new CleanupFlagUpdater();

        public CleanupFlagUpdater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            App2 app = App2.AppContextHolder.get();
            App2.AppContextHolder.get();
            boolean localeMatch = LocaleChecker.isLocaleMatch(app, LocaleConfig.defaultLocale);
            App2.AppContextHolder.get();
            boolean isInstance = Intrinsics.areEqual(App.class, App2.AppContextHolder.get().getClass());

            EpgCache epgCache = ResourceUtils.epgCache;
            // Fast mode only for the main App class with a matching locale
            epgCache.fastMode = !(!isInstance || !localeMatch);
            return Unit.INSTANCE;
        }
    }

    /**
     * Does the cleanup work; force decides whether the current channel list is used to build the
     * name map.
     */
    public static final class CleanupTask extends Lambda implements Function0 {
        public final EpgCleanup owner;
        public final boolean force;

        public CleanupTask(boolean force, EpgCleanup epgCleanup) {
            super(0);
            this.force = force;
            this.owner = epgCleanup;
        }

        @Override
        public final Object invoke() {
            EventLogger.logEvent("epg_cleanup_start");
            // Shared with ExpiryFunction, which increments it once for each lookup of a name that
            // has no channel.
            Ref.IntRef missCounter = new Ref.IntRef();
            Long l = null;
            int i = AppSettings.getInt(AppSettings.KEY_LAST_UPDATE);
            // A value of -1 means the setting is absent, which leaves l null so ExpiryFunction
            // falls back to each channel's own cache expiry; otherwise the value is converted with
            // hoursToMillis.
            if (i != -1) {
                l = Long.valueOf(StringUtils.hoursToMillis(Integer.valueOf(i)));
            }

            EpgCache epgCache = ResourceUtils.epgCache;

            Iterable channelNames;
            if (this.force) {
                // A forced run ignores the channel list, so the encoded-name map below stays
                // empty.
                channelNames = EmptyList.INSTANCE;
            } else {
                Iterable<Channel> channels = ChannelRepository.loadChannels(WorkerPool.channelIndex, null, false, true, false, false, 59);
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
                for (Channel channel : channels) {
                    names.add(channel.name);
                }
                channelNames = names;
            }

            ExpiryFunction expiry = new ExpiryFunction(missCounter, l);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channelNames, 10));
            // The map's initial capacity is never below 16.
            LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            KeyHolder keyHolder = epgCache.keyHolder;
            for (Object o : channelNames) {
                String name = (String) o;
                // Keys are channel names encoded by the current codec, mapped to the plain name;
                // two names with the same encoding keep only the later one.
                map.put(((KeyCodec) keyHolder.value).encode(name), o);
            }

            ArrayList<File> toDelete = new ArrayList<>(10000);
            LookupFunction lookup = new LookupFunction(map, expiry, epgCache);
            KeyCodec codec = (KeyCodec) keyHolder.value;
            // Only subdirectories of the codec directory are scanned, one level deep; listFiles
            // returns null when a directory cannot be read, and both null checks skip that case.
            File[] dirs = ((File) codec.directory).listFiles(File::isDirectory);
            if (dirs != null) {
                for (File dir : dirs) {
                    File[] files = dir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (!file.isDirectory()) {
                                // The extension after the last dot holds the code; the rest of the
                                // name is the key passed to the lookup.
                                String code = StringsKt.substringAfterLast(file.getName(), '.', "");
                                String key = FilesKt.getNameWithoutExtension(file);
                                // Each of the first three characters of the code is a number in the codec's radix
                                String part0 = StringsKt.substring(code, new IntRange(0, 0));
                                int radix0 = codec.radix;
                                CharsKt.checkRadix(radix0);
                                int first = Integer.parseInt(part0, radix0);
                                String part1 = StringsKt.substring(code, new IntRange(1, 1));
                                int radix1 = codec.radix;
                                CharsKt.checkRadix(radix1);
                                int second = Integer.parseInt(part1, radix1);
                                String part2 = StringsKt.substring(code, new IntRange(2, 2));
                                int radix2 = codec.radix;
                                CharsKt.checkRadix(radix2);
                                int third = Integer.parseInt(part2, radix2);
                                // Each part is at most 35, since checkRadix limits the radix to
                                // 36, so padding makes every part exactly two characters and the
                                // stamp exactly six. Example with radix 36: code "1c9" gives 1, 12
                                // and 9, hence "011209".
                                String stamp = new StringBuilder()
                                        .append(first < 10 ? "0" + first : String.valueOf(first))
                                        .append(second < 10 ? "0" + second : String.valueOf(second))
                                        .append(third < 10 ? "0" + third : String.valueOf(third))
                                        .toString();
                                // A true result marks the file; files are only collected here and
                                // are deleted after the whole scan.
                                if ((Boolean) lookup.invoke(key, stamp)) {
                                    toDelete.add(file);
                                }
                            }
                        }
                    }
                }
            }

            // Uses the same test as CleanupFlagUpdater: files are deleted only when the running
            // application class is App and its locale matches the default; otherwise the collected
            // list is dropped.
            boolean keep = true;
            if (!toDelete.isEmpty()) {
                App2.AppContextHolder.get();
                if (Intrinsics.areEqual(App.class, App2.AppContextHolder.get().getClass())) {
                    App2 app = App2.AppContextHolder.get();
                    App2.AppContextHolder.get();
                    if (LocaleChecker.isLocaleMatch(app, LocaleConfig.defaultLocale)) {
                        keep = false;
                    }
                }
                if (!keep) {
                    for (File file : toDelete) {
                        file.delete();
                    }
                    // The in-memory programme cache is evicted only when deletions were attempted;
                    // the return value of delete is ignored.
                    epgCache.programs.evictAll();
                }
            }

            if (missCounter.element > 0) {
            }

            EventLogger.logEvent("epg_cleanup_end");
            LruCache<String, Pair<Long, Programme>> lruCache = ProgramCache.entries;
            // ProgramCache is cleared on every run, including when nothing was deleted; a forced
            // run also clears it in scheduleCleanup.
            ProgramCache.clear();

            // The callback runs inside the task, after the cleanup and the cache clearing.
            Function0<Unit> function0 = owner.callback;
            if (function0 != null)
                function0.invoke();
            return Unit.INSTANCE;
        }
    }
}
