package app.util;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;

/**
 * Small string and duration helpers: blank-to-null, and durations given in seconds, minutes,
 * hours or days converted to milliseconds.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** null for null or blank text, else the text itself. */
    public static String nullIfBlank(String s) {
        return s == null || StringsKt.isBlank(s) ? null : s;
    }

    public static String emptyToNull(String s) {
        return nullIfBlank(s);
    }

    public static String clean(String s) {
        return nullIfBlank(s);
    }

    public static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The number in s, or fallback when s is null or not an integer. */
    public static int parseInt(int fallback, String s) {
        Integer value = s != null ? StringsKt.toIntOrNull(s) : null;
        return value != null ? value.intValue() : fallback;
    }

    public static long secondsToMillis(Number seconds) {
        return (long) (seconds.doubleValue() * 1000L);
    }

    public static long toMillis(Number seconds) {
        return secondsToMillis(seconds);
    }

    public static long delayMillis(Number seconds) {
        return secondsToMillis(seconds);
    }

    public static long secondsOf(Number seconds) {
        return secondsToMillis(seconds);
    }

    public static long minutesToMillis(Number minutes) {
        return minutes.longValue() * 60000L;
    }

    public static long hoursToMillis(Number hours) {
        return hours.longValue() * 3600000L;
    }

    public static long unitMillis(Number hours) {
        return hoursToMillis(hours);
    }

    public static long periodMillis(Number hours) {
        return hoursToMillis(hours);
    }

    public static long daysToMillis(Number days) {
        return days.longValue() * 86400000L;
    }

    public static LongRange rangeOf(long from, long to) {
        return new LongRange(from, to);
    }

    /** A random value from from to to, both included. */
    public static long randomBetween(long from, long to) {
        return RandomKt.nextLong(Random.Default, new LongRange(from, to));
    }

    /** A resize mode as stored: null for blank. */
    public static String parseResize(String s) {
        return nullIfBlank(s);
    }

    /** The JSON object text holds, or null when it holds none. */
    public static org.json.JSONObject parseObject(String text) {
        if (text == null || !text.trim().startsWith("{")) {
            return null;
        }
        try {
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** A typed name as stored: trimmed, null for blank. */
    public static String normalize(String s) {
        return s == null ? null : nullIfBlank(s.trim());
    }

    /** The URI text holds (one with a scheme, e.g. "http://host/list.m3u"), or null when it holds none. */
    public static android.net.Uri findUri(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        android.net.Uri uri = android.net.Uri.parse(text.trim());
        return uri.getScheme() != null ? uri : null;
    }
}
