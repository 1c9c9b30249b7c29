package settings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Change notifications of settings and two menu flags. onChanged passes the name of a changed
 * AppSettings entry to every registered listener.
 */
public final class SettingsStore {
    /** Settings may be edited from the playlist settings items. */
    public static boolean enabled = true;
    /** The new settings menu is in use. */
    public static boolean newMenu = true;
    public static final ArrayList<Function1<String, ?>> listeners = new ArrayList<>();

    private SettingsStore() {
    }

    public static void onChanged(String name) {
        for (Function1<String, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(name);
        }
    }
}
