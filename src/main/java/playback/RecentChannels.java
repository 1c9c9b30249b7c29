/*
 * Keeps the recently played archive programmes, each with its playback offset and a lastPlayed
 * clock time. resetEntry zeroes lastPlayed for every entry on the given entry's channel and then
 * runs the callback, which drops those entries from PlaybackGate's six-hour offer.
 */
package playback;

import app.core.AppConfig;
import app.epg.CacheEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecentChannels {
    public static volatile ArrayList<RecentEntry> entries = new ArrayList<>();

    public static final void resetEntry(RecentEntry entry, Function0 callback) {
        String channelName = entry.program.channelName;
        for (RecentEntry recentEntry : entries) {
            if (Intrinsics.areEqual(recentEntry.program.channelName, channelName)) {
                recentEntry.lastPlayed = 0L;
            }
        }

        callback.invoke();
    }

    public static final class RecentEntry {
        public final CacheEntry program;
        public final long offset;
        public long lastPlayed;

        public RecentEntry(CacheEntry program, long offset) {
            this.program = program;
            this.offset = offset;
            this.lastPlayed = System.currentTimeMillis() + AppConfig.clockOffset;
        }
    }
}
