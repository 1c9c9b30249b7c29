package app.actions4;

import android.content.res.Resources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import wl.dair.iptv.R;

/**
 * Date and time texts (also called DateFormats): clock times, dates, durations and relative
 * minutes. Clock times follow the app's 12 / 24-hour setting.
 */
public final class DateUtils {
    // Set from the clock setting by AppInitializer.refreshSettings.
    public static boolean use12HourClock;
    public static final ThreadLocal<SimpleDateFormat> timeFormat12 = ThreadLocal.withInitial(
            () -> new SimpleDateFormat("h:mm a", Locale.getDefault()));
    public static final ThreadLocal<SimpleDateFormat> timeFormat24 = ThreadLocal.withInitial(
            () -> new SimpleDateFormat("HH:mm", Locale.getDefault()));
    // The localized unit names (hours, minutes), read once; cleared (nulled) when the language changes.
    public static final String[] unitSuffixes = new String[2];

    private DateUtils() {
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The clock time, for example 18:05 (or 6:05 PM). */
    public static String formatTime(long millis) {
        return (use12HourClock ? timeFormat12 : timeFormat24).get().format(new Date(millis));
    }

    /** A duration in milliseconds as H:mm:ss, for example 1:02:03. */
    public static String formatTimeGmt(long durationMs) {
        SimpleDateFormat format = new SimpleDateFormat("H:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(durationMs));
    }

    /** For example 16 Dec 2026. */
    public static String formatSpacedDate(long millis) {
        return format("d MMM yyyy", millis);
    }

    public static String formatMediumDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(millis));
    }

    /** The weekday and date, for example Wed, 16 Dec. */
    public static String formatDayLabel(long millis) {
        return format("EEE, d MMM", millis);
    }

    /** For example 2026-12-16. */
    public static String formatIsoDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** The start time of an archive request in the provider's time zone: yyyy-MM-dd:HH-mm. */
    public static String formatWithZone(long millis, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        if (timeZone != null) {
            format.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return format.format(new Date(millis));
    }

    /** The device clock time (the formats above already show local time). */
    public static long toLocalMillis(long millis) {
        return millis;
    }

    private static String unit(Resources resources, int index) {
        String value = unitSuffixes[index];
        if (value == null) {
            value = resources.getString(index == 0 ? R.string.hours : R.string.minutes);
            unitSuffixes[index] = value;
        }
        return value;
    }

    /** A signed duration in seconds, for example "-2 hours 30 minutes". */
    public static String formatDuration(Resources resources, int seconds) {
        StringBuilder sb = new StringBuilder();
        if (seconds < 0) {
            sb.append('-');
            seconds = -seconds;
        }
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        if (hours != 0) {
            sb.append(hours).append(' ').append(unit(resources, 0));
        }
        if (minutes != 0 || hours == 0) {
            if (hours != 0) {
                sb.append(' ');
            }
            sb.append(minutes).append(' ').append(unit(resources, 1));
        }
        return sb.toString();
    }

    /** A number of minutes, for example "5 minutes". */
    public static String formatMinutesAgo(long minutes, Resources resources) {
        return minutes + " " + unit(resources, 1);
    }

    /** The distance of a time from now in minutes, for example "+15 minutes" or "-40 minutes". */
    public static String formatRelativeMinutes(long millis, Resources resources) {
        long minutes = (millis - System.currentTimeMillis()) / 60000L;
        return (minutes > 0 ? "+" : "") + minutes + " " + unit(resources, 1);
    }

    /** The clock time with seconds, for example 18:05:09 (or 6:05:09 PM). */
    public static final ThreadLocal<SimpleDateFormat> secondsFormat12 = ThreadLocal.withInitial(
            () -> new SimpleDateFormat("h:mm:ss a", Locale.getDefault()));
    public static final ThreadLocal<SimpleDateFormat> secondsFormat24 = ThreadLocal.withInitial(
            () -> new SimpleDateFormat("HH:mm:ss", Locale.getDefault()));
}
