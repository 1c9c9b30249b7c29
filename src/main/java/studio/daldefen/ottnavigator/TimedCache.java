/*
 * Holds process-wide static state: two LiveData holders, flags set once in the static initializer
 * from the app context, a cache size read from settings, and a nested time-limited key-value
 * store. EntryStore keeps Entry objects in one shared CopyOnWriteArrayList. put replaces whatever
 * sits under a key with a new entry whose lifetime comes from StringUtils.minutesToMillis(5). get
 * returns the value of the first unexpired match and restarts its lifetime, and remove drops every
 * entry under a key. All times are System.currentTimeMillis() plus AppConfig.clockOffset, so
 * expiry follows that offset clock.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.MutableLiveData;
import app.core.AppConfig;
import kotlin.Lazy;
import a5.StringUtils;
import settings.AppSettings;
import strings.LookupStrings;
import app.epg.SyncState;
import app.catalog.Channel;

public final class TimedCache {
    public static final MutableLiveData<SyncState> stateLive = new MutableLiveData<>();
    public static final MutableLiveData<List<String>> items = new MutableLiveData<>();
    public static final boolean ready;
    public static final boolean useTunneling;
    public static final boolean handleValues;
    public static int cacheSize;
    public static WeakReference<Channel> playerRef;
    public static long lastUpdate;

    static {
        App2 app = App2.instance;
        // Computed once when the class loads, so a later change of channel name does not update
        // the flag.
        ready = Intrinsics.areEqual(App2.AppContextHolder.get().getChannelName(), LookupStrings.get(-69437069167871L));
        App2.AppContextHolder.get().isTunnelingSupported();
        // The value returned by isTunnelingSupported is not used; useTunneling is true in every
        // case.
        useTunneling = true;
        handleValues = Intrinsics.areEqual(App2.AppContextHolder.get().getChannelName(), LookupStrings.get(-69449954069759L));
        // The setting is read as a long and narrowed to int; it is a mutable static, so it keeps
        // this value until code assigns it again.
        cacheSize = (int) AppSettings.CACHE_SIZE.getLong(false);
    }

    public static final class EntryStore {
        /**
         * The list is copy-on-write, so get and remove iterate over a snapshot and a concurrent
         * put or remove cannot cause a ConcurrentModificationException.
         */
        public static final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

        /**
         * Linear scan for the first entry that has an equal key and is not expired; the value of a
         * hit is returned and its expiry is pushed forward. If nothing matches, null is returned.
         */
        public static Object get(String key) {
            LookupStrings.get(-69054817078527L);

            Iterator iterator = entries.iterator();
            Object match = null;
            while (true) {
                if (!iterator.hasNext()) break;
                Object candidate = iterator.next();

                Entry entry = (Entry) candidate;
                long expiresAt = ((Entry) candidate).expiresAt;
                Lazy lazy = AppConfig.mainHandler;
                long currentTimeMillis = System.currentTimeMillis();
                boolean found = false;
                // Strict comparison: an entry whose expiresAt equals the current offset time still
                // counts as live, and it counts as expired from the next millisecond.
                boolean expired = expiresAt < AppConfig.clockOffset + currentTimeMillis;

                // Expired entries with the key are skipped but left in the list; only remove or
                // put under that key drops them, and the scan goes on in case a later entry with
                // the same key is live.
                if (Intrinsics.areEqual(entry.key, key)) {
                    if (!expired) {
                        found = true;
                    }
                    if (found) {
                        match = candidate;
                        break;
                    }
                }
            }
            Entry entry = (Entry) match;
            // Null covers both an absent key and a key whose entries have all expired; a stored
            // null value also comes back as null.
            if (entry == null) {
                return null;
            }
            // The new expiry counts from this access, not from the old expiry. An entry with
            // lifetime L that is read at offset time T now expires at T + L, so an entry read more
            // often than every L milliseconds never expires.
            Lazy lazy = AppConfig.mainHandler;
            // A hit extends the entry's lifetime.
            entry.expiresAt = System.currentTimeMillis() + AppConfig.clockOffset + entry.lifetime;
            return entry.value;
        }

        /**
         * Collects every entry with an equal key, expired or not, then removes them in one call.
         * Because Entry equality uses only the key, the hash set holds one representative.
         * removeAll then deletes every list element equal to it, which means all entries under
         * that key.
         */
        public static void remove(String key) {
            LookupStrings.get(-69071996947711L);
            ArrayList arrayList = new ArrayList();
            for (Object obj : entries) {
                if (Intrinsics.areEqual(((Entry) obj).key, key)) {
                    arrayList.add(obj);
                }
            }
            // Skips the removeAll call, and the list copy it makes, when no entry matched.
            if (true ^ arrayList.isEmpty()) {
                entries.removeAll(CollectionsKt.toHashSet(arrayList));
            }
        }

        /**
         * The old entries are removed first so that at most one entry per key remains after this
         * call; the new entry's expiry starts at the time it is constructed.
         */
        public static void put(String key, Object value) {
            long lifetime = StringUtils.minutesToMillis(5);
            LookupStrings.get(-69016162372863L);
            LookupStrings.get(-69033342242047L);

            remove(key);
            entries.add(new Entry(key, lifetime, value));
        }

        /**
         * One cached value with a fixed lifetime in milliseconds; expiresAt is the only mutable
         * field, and get moves it forward on each hit.
         */
        public static final class Entry {
            public final String key;
            public final long lifetime;
            public final Object value;
            /**
             * An absolute time on the offset clock (System.currentTimeMillis() plus
             * AppConfig.clockOffset), not a duration.
             */
            public long expiresAt;

            public Entry(String key, long lifetime, Object payload) {
                this.key = key;
                this.lifetime = lifetime;
                value = payload;
                LookupStrings.get(-68977507667199L);
                LookupStrings.get(-68994687536383L);
                Lazy lazy = AppConfig.mainHandler;
                expiresAt = System.currentTimeMillis() + AppConfig.clockOffset + lifetime;
            }

            /**
             * Compares keys only; value, lifetime and expiry are ignored, and remove depends on
             * this to match every entry under a key.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof Entry)) return false;
                String key = ((Entry) obj).key;
                return Intrinsics.areEqual(this.key, key);
            }

            @Override
            public final int hashCode() {
                // Uses the key's hash only, which keeps it consistent with equals.
                return key.hashCode();
            }

        }
    }
}
