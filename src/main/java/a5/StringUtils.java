package a5;

/**
 * Small text and time helpers (R8 merged them into a5.a_2): blank to null, and durations in ms.
 */
public final class StringUtils {
    /**
     * Null for null or blank text, else the text itself.
     */
    public static String nullIfBlank(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        return s;
    }

    public static String emptyToNull(String s) {
        return nullIfBlank(s);
    }

    public static long secondsToMillis(Number seconds) {
        return (long) (seconds.doubleValue() * 1000L);
    }

    public static long minutesToMillis(Number minutes) {
        return (long) (minutes.doubleValue() * 60000L);
    }

    public static long daysToMillis(Number days) {
        return (long) (days.doubleValue() * 86400000L);
    }
}
