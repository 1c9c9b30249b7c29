/*
 * Negates the primaryFlag preference and writes the result through the shared prefs group. An
 * unset flag reads as true, so the first call saves false and the next saves true.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class ToggleSettingAction extends Lambda implements Function0 {

    public static final ToggleSettingAction INSTANCE = new ToggleSettingAction();

    @Override
    public final Object invoke() {
        AppSettings.PrefsGroup prefsGroup = AppSettings.prefsGroup;
        final AppSettings primaryFlag = AppSettings.primaryFlag;
        final boolean oldValue = primaryFlag.getBoolean(true);
        AppSettings.PrefsGroup.setBoolean(prefsGroup, primaryFlag, !oldValue);
        return Unit.INSTANCE;
    }

    public ToggleSettingAction() {
        super(0);
    }
}
