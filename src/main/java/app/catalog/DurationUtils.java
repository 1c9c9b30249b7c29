/*
 * Converts a TimeWindow to milliseconds as windowSeconds × 1000 × periods; for example, 30 seconds
 * and 4 periods give 120000, and a null window gives 0.
 */
package app.catalog;

import settings.AppSettings;

public final class DurationUtils {

    public static final long getPeriodMillis(TimeWindow window) {
        if (window == null) return 0L;
        return AppSettings.getInt(AppSettings.windowSeconds) * 1000L * window.periods;
    }
}
