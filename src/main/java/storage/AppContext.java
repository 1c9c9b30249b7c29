package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's key/value store for its own state (numeric-string keys such as "110" or "136"),
 * kept in SharedPreferences under the active profile (profileKey; null for the default profile),
 * with an in-memory copy of the values read or written (store), which cache clears.
 */
public final class AppContext {
    /**
     * The application context, set by App2.onCreate.
     */
    public static Context context;
    public static String profileKey;
    public static final ConcurrentHashMap<String, String> store = new ConcurrentHashMap<>();
    public static final MemoryCache cache = new MemoryCache();

    /**
     * Drops the in-memory values, so the next reads come from the preferences again.
     */
    public static final class MemoryCache {
        public final void evictAll() {
            store.clear();
        }

        public final void flush() {
            store.clear();
        }

        public final void clear() {
            store.clear();
        }
    }

    public static SharedPreferences preferences() {
        return context.getSharedPreferences("app_context", Context.MODE_PRIVATE);
    }

    public static String keyOf(String key) {
        String profile = profileKey;
        return profile == null ? key : profile + "/" + key;
    }

    /**
     * The stored value, or null.
     */
    public static String get(String key) {
        String name = keyOf(key);
        String value = store.get(name);
        if (value != null) {
            return value;
        }
        value = preferences().getString(name, null);
        if (value != null) {
            store.put(name, value);
        }
        return value;
    }

    public static String find(String key) {
        return get(key);
    }

    public static void put(String key, String value) {
        String name = keyOf(key);
        if (value == null) {
            store.remove(name);
            preferences().edit().remove(name).apply();
        } else {
            store.put(name, value);
            preferences().edit().putString(name, value).apply();
        }
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void setValue(String key, String value) {
        put(key, value);
    }

    public static void store(String key, String value) {
        put(key, value);
    }

    public static void logEvent(String key, String value) {
        put(key, value);
    }
}
