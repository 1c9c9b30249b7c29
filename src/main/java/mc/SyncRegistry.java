package mc;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.App2;

/**
 * One synced runtime value (a pinned id, a time stamp, a toggle), kept in the app's
 * SharedPreferences under {@link #key}. Every instance registers itself in {@link #registry};
 * {@link #values} holds default values set at start-up.
 */
public final class SyncRegistry {
    /** Every value by key, in creation order. */
    public static final Map<String, SyncRegistry> registry = new LinkedHashMap<>();
    public static final Map<String, SyncRegistry> ALL = registry;
    /** Default values by key, overriding the defaultValue given at construction. */
    public static final Map<String, String> values = new LinkedHashMap<>();
    public static final Scheduler scheduler = new Scheduler();

    public final String key;
    public final boolean premium;
    public final Function0 defaultSupplier;
    /** Fixed values are kept when the settings are reset. */
    public final boolean fixed;
    /** Stored per user profile. */
    public final boolean perProfile;
    public final boolean remote;
    public final String defaultValue;
    public final boolean backup;
    public final boolean restore;
    public final Object extra;

    public SyncRegistry(String key, boolean premium, Function0 defaultSupplier, boolean fixed, boolean perProfile, boolean remote,
            String defaultValue, boolean backup, boolean restore, Object extra, int mask) {
        this.key = key;
        this.premium = premium;
        this.defaultSupplier = defaultSupplier;
        this.fixed = fixed;
        this.perProfile = perProfile;
        this.remote = remote;
        this.defaultValue = defaultValue;
        this.backup = backup;
        this.restore = restore;
        this.extra = extra;
        synchronized (registry) {
            registry.put(key, this);
        }
    }

    private static SharedPreferences prefs() {
        Context context = App2.AppContextHolder.getInstance();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final String getDefault() {
        String value = values.get(this.key);
        if (value != null) {
            return value;
        }
        if (this.defaultSupplier != null) {
            Object supplied = this.defaultSupplier.invoke();
            return supplied != null ? supplied.toString() : null;
        }
        return this.defaultValue;
    }

    public final String get() {
        return prefs().getString(this.key, getDefault());
    }

    public final String getString() {
        return get();
    }

    public final String getCurrent() {
        return get();
    }

    public final String getId() {
        return get();
    }

    /** Stores the value; null removes it, so the default applies again. */
    public final void set(String value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(this.key);
        } else {
            editor.putString(this.key, value);
        }
        editor.apply();
    }

    public final void setValue(String value) {
        set(value);
    }

    public final void put(String value) {
        set(value);
    }

    public final void setSelected(String value) {
        set(value);
    }

    public final int getInt() {
        String value = get();
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void setInt(int value) {
        set(String.valueOf(value));
    }

    public final void put(int value) {
        setInt(value);
    }

    public final boolean getBoolean() {
        return Boolean.parseBoolean(get());
    }

    public final void set(boolean value) {
        set(String.valueOf(value));
    }

    public final boolean isEnabled() {
        return getBoolean();
    }

    public final void setEnabled(boolean value) {
        set(value);
    }

    // Members the settings menus (ActionMenus) read from a sync row.

    /** Label of the row when its item gives none. */
    public Function0<String> title;
    /** The value is typed in hidden (a password). */
    public boolean secret;

    public final boolean isPremium() {
        return premium;
    }

    /** An on/off value: its default is true or false. */
    public final boolean isToggle() {
        String value = getDefault();
        return "true".equals(value) || "false".equals(value);
    }

    /** A value picked from choices: extra supplies them (value to label). */
    public final boolean isChoice() {
        return extra instanceof Function0;
    }

    public final Function0<String> getTitle() {
        return title;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Map<String, String>> getEntries() {
        return isChoice() ? (Function0<Map<String, String>>) extra : null;
    }

    public final String getValue() {
        return get();
    }

    public final void set(int value) {
        setInt(value);
    }

    public static final class Companion {
        /** The registered values the predicate accepts. */
        public static List<SyncRegistry> filter(Function1 predicate) {
            ArrayList<SyncRegistry> result = new ArrayList<>();
            synchronized (registry) {
                for (SyncRegistry entry : registry.values()) {
                    if (Boolean.TRUE.equals(predicate.invoke(entry))) {
                        result.add(entry);
                    }
                }
            }
            return result;
        }

        public static List<SyncRegistry> select(Function1 predicate) {
            return filter(predicate);
        }
    }

    public static final class Index {
        public static Iterable<SyncRegistry> all(Object unused) {
            synchronized (registry) {
                return new ArrayList<>(registry.values());
            }
        }
    }

    public static final class Registrar {
        /** Touches the given values so that they are created and registered. */
        public static void registerAll(SyncRegistry[] entries) {
            for (SyncRegistry entry : entries) {
                synchronized (registry) {
                    registry.put(entry.key, entry);
                }
            }
        }
    }

    /** Values that other parts of the app watch for changes. */
    public static final class Scheduler {
        public final List<SyncRegistry> watched = new ArrayList<>();

        public final void register(SyncRegistry... entries) {
            for (SyncRegistry entry : entries) {
                this.watched.add(entry);
            }
        }
    }
}
