package app.actions;

import android.app.Activity;

import app.core.AppConfig;
import settings.AppSettings;

public final class StartupHelper {
    public static Boolean enabled;
    // Other settings read once and cached here by their callers: the launcher's parental-lock
    // check, the player's setting and the quick switch's global mode.
    public static Boolean cachedParentalLock;
    public static Boolean cachedEnabled;
    public static Boolean quickSwitchGlobal;

    public static void start(Activity activity) {
        // enabled caches the flag and is read from settings only while it is still null.
        boolean willAutoStart = enabled != null ? (enabled.booleanValue()) : (enabled = AppSettings.INSTANCE.getFlag(true)).booleanValue();
        if(!willAutoStart)
            return;

        // Writes false and updates the cache, so this runs once until the setting is set again.
        AppSettings.PrefsGroup.put(AppSettings.PREFS, AppSettings.INSTANCE, false);
        enabled = false;

        ActivityCloser postTask = new ActivityCloser(activity);
        // The delay is -1, so the task is always posted without delay.
        if (-1 <= 0L) {
            AppConfig.mainHandler.getValue().post(postTask);
        } else {
           AppConfig.mainHandler.getValue().postDelayed(postTask, -1L);
        }
    }
}
