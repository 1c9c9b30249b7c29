package app.dialogs;

import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwapSpeedAction extends Lambda implements Function0 {
    public static final SwapSpeedAction INSTANCE = new SwapSpeedAction();

    public SwapSpeedAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str;
        AppSettings.PrefsGroup prefsGroup$CppObjectCleaner = AppSettings.prefs;
        // Flips the toggle SortOrderToggle shows (checked while sortOrder > 0): an unchecked value
        // (zero or negative) becomes "1", a positive one "-1".
        if (AppSettings.getInt(AppSettings.sortOrder) <= 0) {
            str = "1";
        } else {
            str = "-1";
        }
        AppSettings.PrefsGroup.set(prefsGroup$CppObjectCleaner, AppSettings.sortOrder, str);
        return Unit.INSTANCE;
    }
}
