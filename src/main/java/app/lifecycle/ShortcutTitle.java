package app.lifecycle;

import app.actions4.DeviceCapabilities;

public final class ShortcutTitle extends qa.h_2 implements pa.a_2 {
    public final DeviceCapabilities.SettingsShortcut shortcut;

    public ShortcutTitle(DeviceCapabilities.SettingsShortcut shortcut) {
        super(0);
        this.shortcut = shortcut;
    }

    /**
     * Reads the title from the shortcut on every call.
     */
    @Override
    public final Object k() {
        return shortcut.title;
    }
}
