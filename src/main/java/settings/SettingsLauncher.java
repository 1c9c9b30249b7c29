package settings;

import android.app.Activity;

/**
 * Opens the main settings menu (the child-mode PIN is asked when child mode is on).
 */
public final class SettingsLauncher {
    public final void open(Activity activity, PreferenceItem back) {
        ActionMenus.showMainMenu(activity, false);
    }
}
