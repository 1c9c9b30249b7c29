/*
 * Inverts the audioOnlyEnabled setting through AppSettings.prefs. The value is read and written
 * within one call, so each invocation flips it once.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSettingAction extends Lambda implements Function0 {
    public static final ToggleSettingAction INSTANCE = new ToggleSettingAction();

    public ToggleSettingAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppSettings.PrefsGroup prefsGroup$CppObjectCleaner = AppSettings.prefs;
        AppSettings.PrefsGroup.set(prefsGroup$CppObjectCleaner, AppSettings.audioOnlyEnabled, !AppSettings.audioOnlyEnabled.get(true));
        return Unit.INSTANCE;
    }
}
