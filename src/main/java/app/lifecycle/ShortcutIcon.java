/*
 * Supplies a settings shortcut's icon: it wraps the shortcut's iconCode in a new PlaceholderItem,
 * which buildItems draws through showIconCode.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import items.PlaceholderItem;

import app.actions4.DeviceCapabilities;

public final class ShortcutIcon extends Lambda<Object> implements Function0<Object> {
    public final DeviceCapabilities.SettingsShortcut shortcut;

    @Override
    public final Object invoke() {
        int iconCode = shortcut.iconCode;
        return new PlaceholderItem(iconCode);
    }

    public ShortcutIcon(DeviceCapabilities.SettingsShortcut shortcut) {
        super(0);
        this.shortcut = shortcut;
    }
}
