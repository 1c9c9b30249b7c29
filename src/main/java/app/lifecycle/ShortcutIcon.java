package app.lifecycle;

import items.PlaceholderItem;

import app.actions4.DeviceCapabilities;

public final class ShortcutIcon extends qa.h_2 implements pa.a_2<Object> {
    public final DeviceCapabilities.SettingsShortcut shortcut;

    /**
     * Wraps the shortcut's iconCode in a new PlaceholderItem, which buildItems draws through
     * showIconCode.
     */
    @Override
    public final Object k() {
        int iconCode = shortcut.iconCode;
        return new PlaceholderItem(iconCode);
    }

    public ShortcutIcon(DeviceCapabilities.SettingsShortcut shortcut) {
        super(0);
        this.shortcut = shortcut;
    }
}
