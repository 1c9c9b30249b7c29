/*
 * Stateless action that flips the PROVIDER_CONFIG setting through AppSettings.prefs by reading
 * isEnabled(true) and writing the negation. ProviderConfigAction reads the setting back to refresh
 * the check mark.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleProviderConfig extends Lambda implements Function0 {
    public static final ToggleProviderConfig INSTANCE = new ToggleProviderConfig();

    public ToggleProviderConfig() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppSettings.PrefsGroup prefsGroup = AppSettings.prefs;
        AppSettings appSettings = AppSettings.PROVIDER_CONFIG;
        AppSettings.PrefsGroup.set(prefsGroup, appSettings, !appSettings.isEnabled(true));
        return Unit.INSTANCE;
    }
}
