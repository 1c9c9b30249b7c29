/*
 * Keeps failure records per channel name. handleError creates and updates the entries, and
 * hasRecentFailure reports whether a channel failed within the configured window.
 */
package playback;

import a5.StringUtils;
import app.catalog.Channel;
import app.core.AppConfig;
import kc.StringMap;
import settings.AppSettings;

public final class FailureTracker {
    public final StringMap<String, FailureEntry> failures = new StringMap<>(0, 3);

    public final boolean hasRecentFailure(Channel media) {
        FailureEntry entry = failures.get(media.name);
        if (entry == null) return false;

        // FAILURE_WINDOW is in minutes; a value of 5 gives 300000 ms, so a failure at time T still
        // counts up to and including T + 300000.
        long windowMs = StringUtils.minutesToMillis(Integer.valueOf(AppSettings.getInt(AppSettings.FAILURE_WINDOW)));
        long messageStartAt = System.currentTimeMillis() + AppConfig.timeOffset;
        if (windowMs + entry.lastFailure < messageStartAt) return false;

        // An entry that exists but has a count of 0 is not treated as a recent failure.
        return entry.count >= 1;
    }

    public static final class FailureEntry {
        public int count = 0;
        public long lastFailure = 0L;

        public FailureEntry(int flags) {}

        public FailureEntry() {
            this(0);
        }
    }
}
