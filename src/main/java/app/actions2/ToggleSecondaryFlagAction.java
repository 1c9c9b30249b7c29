/*
 * Inverts the secondaryFlag preference through the shared prefs group. A flag never stored reads
 * as its default true, so the first toggle stores false.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

public final class ToggleSecondaryFlagAction extends Lambda implements Function0 {

    public static final ToggleSecondaryFlagAction INSTANCE = new ToggleSecondaryFlagAction();

    @Override
    public final Object invoke() {
        AppSettings.PrefsGroup prefsGroup = AppSettings.prefsGroup;
        final AppSettings secondaryFlag = AppSettings.secondaryFlag;
        final boolean oldValue = secondaryFlag.getBoolean(true);
        AppSettings.PrefsGroup.setBoolean(prefsGroup, secondaryFlag, !oldValue);
        return Unit.INSTANCE;
    }

    public ToggleSecondaryFlagAction() {
        super(0);
    }
}
