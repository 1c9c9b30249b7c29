package app.dialogs;

import android.widget.CompoundButton;

import settings.AppSettings;
import settings.SettingsStore;

/**
 * A boolean setting shown as a check box. setChecked and apply store the given value, tell the
 * settings listeners and show it in the box.
 */
public final class SettingsToggle {
    public final AppSettings setting;
    public final CompoundButton button;

    public SettingsToggle(AppSettings setting, CompoundButton button) {
        this.setting = setting;
        this.button = button;
    }

    public final void setChecked(boolean checked) {
        AppSettings.Companion.setChecked(AppSettings.companion, this.setting, checked);
        SettingsStore.onChanged(this.setting.name());
        if (this.button != null) {
            this.button.setChecked(checked);
        }
    }

    public final void apply(boolean checked) {
        setChecked(checked);
    }
}
