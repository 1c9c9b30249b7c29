package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.DeviceCapabilities;

/**
 * Label of a system-intent shortcut in the selection dialog: its title.
 */
public final class SystemIntentsTitle extends Lambda<String> implements Function1<DeviceCapabilities.SettingsShortcut, String> {
    public static final SystemIntentsTitle INSTANCE = new SystemIntentsTitle();

    public SystemIntentsTitle() {
        super(1);
    }

    @Override
    public final String invoke(DeviceCapabilities.SettingsShortcut shortcut) {
        return shortcut.title;
    }
}
