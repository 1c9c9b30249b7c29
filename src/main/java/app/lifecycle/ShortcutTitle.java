/*
 * Supplies a settings shortcut's title by returning the shortcut's title field; the field is read
 * at each call, not copied at construction.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions4.DeviceCapabilities;

public final class ShortcutTitle extends Lambda implements Function0 {
    public final DeviceCapabilities.SettingsShortcut shortcut;

    public ShortcutTitle(DeviceCapabilities.SettingsShortcut shortcut) {
        super(0);
        this.shortcut = shortcut;
    }

    @Override
    public final Object invoke() {
        return shortcut.title;
    }
}
