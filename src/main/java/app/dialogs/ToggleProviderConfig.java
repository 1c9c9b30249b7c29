package app.dialogs;

import settings.AppSettings;

/**
 * Inverts the provider config setting. The current value is read with true as its default, so an
 * unset value becomes false.
 */
public final class ToggleProviderConfig extends qa.h_2 implements pa.a_2 {
    public static final ToggleProviderConfig INSTANCE = new ToggleProviderConfig();

    public ToggleProviderConfig() {
        super(0);
    }

    @Override
    public final Object k() {
        AppSettings.PrefsGroup prefsGroup = AppSettings.prefs;
        AppSettings appSettings = AppSettings.PROVIDER_CONFIG;
        AppSettings.PrefsGroup.set(prefsGroup, appSettings, !appSettings.isEnabled(true));
        return fa.h_2.a;
    }
}
