package helpers;

import android.content.SharedPreferences;

/**
 * Reads a number stored in shared preferences, whichever way it was stored.
 */
public final class Preferences {
    private Preferences() {
    }

    /** The double stored under key: as a string, a float, or the bits of a long; 0 when absent. */
    public static double readDouble(SharedPreferences prefs, String key) {
        Object value = prefs.getAll().get(key);
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Long) {
            return Double.longBitsToDouble(((Long) value).longValue());
        }
        if (value instanceof Integer) {
            return ((Integer) value).doubleValue();
        }
        return 0.0;
    }
}
