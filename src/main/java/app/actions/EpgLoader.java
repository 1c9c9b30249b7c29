/*
 * Reads programme-guide entries for a channel from its own programme list or from the shared
 * EpgCache, falling back to the channels returned by ArchiveUrls.sourcesOf, and filters them by
 * time window for point lookups, past-entry lists and UI fills. applyFlagAndReload stores a new
 * per-channel time offset and posts ReloadTask, which rewrites the cached guide shifted by the
 * difference and then posts CacheClearTask. startLoader publishes a SyncState through
 * TimedCache.stateLive and schedules a StartTask after a delay; the static running field and
 * stateLive together keep one sync at a time. The instance reschedules its refresh through the
 * ThrottledExecutor base on both start and stop.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.actions3.UiFlags;
import app.actions3.FlagNotifier;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.core.Delay;
import app.epg.SyncState;
import app.epg.TimeShiftDialog;
import app.epg.CacheEntry;
import oc.EpgCache;
import app.epg.ResourceUtils;
import app.util.StringUtils;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;
import wl.dair.iptv.R;

public final class EpgLoader extends ThrottledExecutor {

    /**
     * Parsed form of the setting read by readWindow; the constructor takes expiresAt first, unlike
     * the field order.
     */
    public static final class WindowInfo {
        public final int major;
        public final int minor;
        public final long expiresAt;

        public WindowInfo(long expiresAt, int major, int minor) {
            this.major = major;
            this.minor = minor;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * Returns null when the setting is absent; otherwise it needs at least four '/' fields, with
     * integers in fields 0, 2 and 3, or get or parseInt throws. Example: "2/x/5/60" gives major 2,
     * minor 5 and expiresAt 60000, and field 1 is ignored.
     */
    public static WindowInfo readWindow() {
        String a2 = StringUtils.emptyToNull(AppInitializer.getSetting("92", null));
        if (a2 == null) return null;
        // stored as slash separated fields; parts 0, 2 and 3 are used
        List a3 = StringsKt.split(a2, new char[]{'/'}, false, 0);
        String majorText = (String) a3.get(0);
        String minorText = (String) a3.get(2);
        String secondsText = (String) a3.get(3);
        int major = Integer.parseInt(majorText);
        int minor = Integer.parseInt(minorText);
        // The seconds are parsed as int and widened by 1000L, so the product cannot overflow, but
        // a value beyond int range fails in parseInt.
        long expiresAt = Integer.parseInt(secondsText) * 1000L;
        return new WindowInfo(expiresAt, major, minor);
    }

    public static void applyFlagAndReload(Integer newFlag, List list) {
        HashMap changed = new HashMap<>();
        for (Channel ch : (List<Channel>) list) {
            ChannelOptions opt = ch.getCachedEntry();
            // A missing option counts as 0, so with newFlag 0 a channel without a timeZone is
            // skipped, while a null newFlag counts as a change for every channel.
            int prevFlag = opt.timeZone != null ? opt.timeZone.intValue() : 0;
            if (newFlag == null || prevFlag != newFlag.intValue()) {
                // 0 is stored as null, so unset and zero stay one state; e.g. prev 0 and newFlag 3
                // store 3 and record the channel with prevFlag 0 for ReloadTask.
                opt.timeZone = (newFlag == null || newFlag.intValue() != 0) ? newFlag : null;
                WorkerPool.optionsStore.saveTask.schedule();
                changed.put(ch, prevFlag);
            }
        }
        // ReloadTask is posted only when at least one channel changed, with each channel's
        // previous value.
        if (!changed.isEmpty()) {
            AppConfig.post(new ReloadTask(newFlag, changed));
        }
    }

    /**
     * Returns null for a null channel or for one with an ext param; otherwise returns the entry
     * airing at time, from findCurrentEntry in non-strict mode.
     */
    public static CacheEntry findEntry(long time, Channel ch) {
        if (ch == null) return null;
        if (ch.getParam("ext") != null) return null;
        return findCurrentEntry(time, ch, false);
    }

    public static CacheEntry findEntryExact(long time, Channel ch, boolean exact) {
        if (ch == null) return null;
        if (ch.getParam("ext") != null) return null;
        return findCurrentEntry(time, ch, exact);
    }

    /**
     * Takes a non-empty ch.programmes whole without cutting it to the window; otherwise it asks
     * EpgCache for the window, then tries the sourcesOf channels. Bit 8 of flags lifts the limit;
     * without it a limit of 0 returns an empty list. Bit 16 forces containment even when
     * strictOverlap is true.
     */
    public static List queryEvents(EpgLoader owner, Channel ch, long startMs, long endMs, int limit, boolean strictOverlap, int flags) {
        int effectiveLimit = (flags & 8) != 0 ? Integer.MAX_VALUE : limit;
        boolean strictOverlap2 = (flags & 16) != 0 ? false : strictOverlap;

        List events = ch.programmes;
        if ((events == null || events.isEmpty()) ? true : false) {
            EpgCache cache = ResourceUtils.epgCache;
            events = cache.eventsBetween(startMs, endMs, ch.name);
        }

        // fall back to the guide of a related channel
        if (events.isEmpty()) {
            Iterable sources = ArchiveUrls.sourcesOf(ch);
            if (sources != null) {
                Iterator it = sources.iterator();
                while (it.hasNext()) {
                    Channel source = (Channel) it.next();
                    // The first source that yields events wins: once events is non-empty the loop
                    // skips the remaining sources, and it always skips ch itself.
                    if (!events.isEmpty() || Intrinsics.areEqual(ch, source)) {
                        continue;
                    }
                    EpgCache cache2 = ResourceUtils.epgCache;
                    events = cache2.eventsBetween(startMs, endMs, source.name);
                }
            }
        }

        ArrayList filtered = new ArrayList<>();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            CacheEntry entry = (CacheEntry) next;
            boolean match;
            // Overlap mode keeps any entry that crosses the window; containment keeps only entries
            // inside it that end strictly before endMs. Example: window 100..200 and entry
            // 150..250 pass overlap but fail containment.
            if (strictOverlap2) {
                match = entry.start < endMs && entry.end > startMs;
            } else {
                match = entry.start >= startMs && entry.end < endMs;
            }
            if (match) {
                filtered.add(next);
            }
        }
        return CollectionsKt.take(filtered, effectiveLimit);
    }

    /**
     * Only one sync runs at a time. While a state is live, callers get that same state back.
     * StartTask clears it when done, which allows the next start. A start that comes before the
     * main thread shows the live state runs nothing while another run is under way.
     */
    public static SyncState startLoader(boolean externalFlag) {
        MutableLiveData<SyncState> stateLive = TimedCache.stateLive;
        SyncState currentState = stateLive.getValue();
        if (currentState != null) return currentState;

        final SyncState state = new SyncState(externalFlag);
        stateLive.postValue(state);
        // An external start waits 500 before StartTask runs; any other start waits 1.
        AppConfig.postDelayed(Integer.valueOf(externalFlag ? 500 : 1).longValue(), new StartTask(externalFlag, state));
        return state;
    }

    /**
     * Builds a Programme covering the unitMillis(1) slot that holds timeMs, titled with
     * no_teleguide when isEnabled(true) holds and with a single space otherwise.
     */
    public static Programme createPlaceholder(long timeMs, Channel ch) {
        String msg = AppSettings.instance.isEnabled(true)
                ? App2.AppContextHolder.getContext().getString(R.string.no_teleguide)
                : " ";
        long unitMs = StringUtils.unitMillis(1);
        // Start rounds timeMs down to a slot boundary and end is the next boundary, both in
        // seconds; e.g. with a 1000 ms unit, timeMs 2500 gives 2 and 3, and so does timeMs 2000.
        long slot = timeMs / unitMs;
        long start = slot * StringUtils.unitMillis(1);
        int startSec = (int) (start / 1000);

        long endSlot = (timeMs / StringUtils.unitMillis(1)) + 1;
        int endSec = (int) ((endSlot * StringUtils.unitMillis(1)) / 1000);

        Programme item = new Programme(msg, startSec, endSec, ch.name);
        item.status = 6;
        return item;
    }

    /**
     * Non-strict returns the first entry with start <= timeMs < end; strict returns the first
     * entry that starts after timeMs. Sources and fallbacks are the same as in queryEvents, and a
     * non-empty ch.programmes is scanned whole.
     */
    public static CacheEntry findCurrentEntry(long timeMs, Channel ch, boolean strictMode) {
        EpgCache cache;
        List events;
        // searches a ten hour window
        long from;
        if (!strictMode) {
            // Non-strict looks at the ten hours before timeMs, so an entry already under way is
            // found; strict looks forward from timeMs.
            from = timeMs - 36000000L;
        } else {
            from = timeMs;
        }

        events = ch.programmes;
        if ((events == null || events.isEmpty()) ? true : false) {
            cache = ResourceUtils.epgCache;
            events = cache.eventsBetween(from, from + 36000000L, ch.name);
        }

        if (events.isEmpty()) {
            Iterable sources = ArchiveUrls.sourcesOf(ch);
            if (sources != null) {
                Iterator it = sources.iterator();
                while (it.hasNext()) {
                    Channel source = (Channel) it.next();
                    if (!events.isEmpty() || Intrinsics.areEqual(ch, source)) {
                        continue;
                    }
                    cache = ResourceUtils.epgCache;
                    events = cache.eventsBetween(from, from + 36000000L, source.name);
                }
            }
        }

        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            CacheEntry entry = (CacheEntry) next;
            boolean match = strictMode ? entry.start > timeMs : (entry.start <= timeMs && entry.end > timeMs);
            if (match) {
                return entry;
            }
        }
        return null;
    }

    // Shifts the stored guide of each changed channel from its old offset to the new one.
    private static final class ReloadTask extends Lambda implements Function0 {
        private final Integer newFlag;
        private final Map changed;

        public ReloadTask(Integer newFlag, Map map) { super(0); this.newFlag = newFlag; this.changed = map; }

        @Override
        public final Object invoke() {
            for (Map.Entry<Channel, Integer> entry : ((Map<Channel, Integer>) changed).entrySet()) {
                Channel ch = entry.getKey();
                int prevFlag = ((Number) entry.getValue()).intValue();
                EpgCache c = ResourceUtils.epgCache;
                String name = ch.name;
                long startQuery = ch.getCacheExpiry() - StringUtils.minutesToMillis(1);
                long endQuery = System.currentTimeMillis() + AppConfig.windowMillis + StringUtils.minutesToMillis(2);
                Iterable allEvents = c.eventsBetween(startQuery, endQuery, name);
                ArrayList shiftedEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allEvents, 10));
                for (CacheEntry entry2 : (Iterable<CacheEntry>) allEvents) {
                    Delay delta = TimeShiftDialog.toTimeShiftOffset(prevFlag);
                    // The shift undoes the old offset and applies the new one, with a null offset
                    // counting as 0; e.g. old 1 h and new 3 h give +2 h. Every entry of the
                    // channel gets the same shift.
                    long newOffset = -(delta != null ? delta.millis : 0L);
                    Delay newDelta = TimeShiftDialog.toTimeShiftOffset(newFlag);
                    newOffset += newDelta != null ? newDelta.millis : 0L;
                    CacheEntry shifted = CacheEntry.copyWith(entry2, null, new Delay(newOffset), 1);
                    shiftedEvents.add(shifted);
                }
                List copied = CollectionsKt.toList(shiftedEvents);
                EpgCache target = ResourceUtils.epgCache;
                target.replaceEvents(ch.name, copied, true, true);
            }
            // delayMs is fixed at -1, so CacheClearTask is posted without delay once every changed
            // channel is rewritten.
            final long delayMs = -1L;
            final Runnable task = new CacheClearTask();
            if (delayMs <= 0) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delayMs);
            }
            return Unit.INSTANCE;
        }
    }

    /** The state whose run is under way, set and cleared by that run's own StartTask. */
    private static SyncState running;

    /**
     * If another state's run holds running, invoke returns before the try block, so this task
     * leaves stateLive alone and the running task clears it when it ends.
     */
    private static final class StartTask extends Lambda implements Function0 {
        private final boolean externalFlag;
        private final SyncState state;

        public StartTask(boolean b, SyncState s) { super(0); externalFlag = b; state = s; }

        @Override
        public final Object invoke() {
            synchronized (EpgLoader.class) {
                if (running != null) {
                    return Unit.INSTANCE;
                }
                running = state;
            }
            try {
                // An external start sets bit 32 in UiFlags.flags and publishes FlagNotifier
                // through EventBus before the load begins.
                if (externalFlag) {
                    UiFlags.flags |= 32;
                    EventBus.publish(FlagNotifier.INSTANCE);
                }
                new app.epg.EpgLoader(state);
                return Unit.INSTANCE;
            } finally {
                // Runs even when the load throws: running is cleared under the lock, then a null
                // state is posted so that a later startLoader can start a new run.
                synchronized (EpgLoader.class) {
                    running = null;
                }
                TimedCache.stateLive.postValue(null);
            }
        }
    }

    public final List<CacheEntry> getUpcoming(Channel ch, int count, long fromMs) {
        if (ch != null && count >= 1) {
            long maxExpiry = ch.getCacheExpiry();
            long windowMs = StringUtils.unitMillis(Integer.valueOf(3));
            // Looks back count times unitMillis(3) from fromMs, but never before the channel's
            // cache expiry.
            long startMs = Math.max(maxExpiry, fromMs - windowMs * count);
            // Flags 24 lift the limit and select containment, so only entries ending before fromMs
            // return; takeLast keeps the last count of them in list order.
            List queried = queryEvents(this, ch, startMs, fromMs, 0, false, 24);
            return CollectionsKt.takeLast(queried, count);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Clears out first, so a channel with an ext param leaves it empty. Flag 8 lifts the limit;
     * exclusive false keeps any entry that overlaps the window, while exclusive true keeps only
     * entries inside it.
     */
    public final void fillEvents(Collection<Programme> out, Channel ch, long startMs, long endMs, boolean exclusive) {
        out.clear();
        if (ch.getParam("ext") != null) return;
        Iterable queried = queryEvents(this, ch, startMs, endMs, 0, !exclusive, 8);
        ArrayList temp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queried, 10));
        for (Object o : queried) {
            CacheEntry entry = (CacheEntry) o;
            Programme p = new Programme(entry);
            temp.add(p);
        }
        out.addAll(temp);
    }

    /**
     * Wraps a DeferredRunner for this loader in a ScheduledTask and hands it to scheduleTask with
     * hoursToMillis(20) and secondsToMillis(5).
     */
    public final void scheduleRefresh() {
        long window = StringUtils.hoursToMillis(20);
        long delay = StringUtils.secondsToMillis(5);
        DeferredRunner runner = new DeferredRunner(this);
        scheduleTask(new ScheduledTask(true, runner, this), window, delay);
    }

    /**
     * onStart and onStop both make the same scheduleRefresh call.
     */
    @Override
    public final void onStart() {
        scheduleRefresh();
    }

    @Override
    public final void onStop() {
        scheduleRefresh();
    }
}
