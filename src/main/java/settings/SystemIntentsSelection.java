package settings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.actions4.DeviceCapabilities;

/**
 * The shortcuts picked in the system-intents dialog: their ids are stored, comma-separated, in
 * AppRuntime.systemIntentIds (none picked clears it).
 */
public final class SystemIntentsSelection extends Lambda<Unit>
        implements Function2<Collection<? extends DeviceCapabilities.SettingsShortcut>, Collection<? extends DeviceCapabilities.SettingsShortcut>, Unit> {
    public final Activity activity;
    public final List previousIds;

    public SystemIntentsSelection(Activity activity, List previousIds) {
        super(2);
        this.activity = activity;
        this.previousIds = previousIds;
    }

    @Override
    public final Unit invoke(Collection<? extends DeviceCapabilities.SettingsShortcut> selected,
            Collection<? extends DeviceCapabilities.SettingsShortcut> unused) {
        ArrayList<String> ids = new ArrayList<>();
        for (DeviceCapabilities.SettingsShortcut shortcut : selected) {
            ids.add(shortcut.id);
        }
        AppRuntime.systemIntentIds.set(ids.isEmpty() ? null : String.join(",", ids));
        return Unit.INSTANCE;
    }
}
