package storage;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

import java.util.concurrent.ConcurrentHashMap;

import mc.SyncRegistry;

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

    /**
     * The name under which profile (null: the default one) keeps its copy of registry's value.
     */
    public static String keyFor(SyncRegistry registry, String profile) {
        return profile == null ? registry.key : profile + "/" + registry.key;
    }

    /**
     * Stores registry's value (of profile; null: the current value) under the name target; with
     * a null target the value of profile is removed.
     */
    public static void sync(SyncRegistry registry, String target, String profile) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String source = keyFor(registry, profile);
        if (target == null) {
            prefs.edit().remove(source).apply();
            return;
        }
        String value = profile == null ? registry.get() : prefs.getString(source, null);
        if (value == null) {
            prefs.edit().remove(target).apply();
        } else {
            prefs.edit().putString(target, value).apply();
        }
    }

    /**
     * Removes the record of type kept for profile.
     */
    public static void track(Analytics type, String profile) {
        String previous = profileKey;
        profileKey = profile;
        try {
            type.clear();
        } finally {
            profileKey = previous;
        }
    }
}
