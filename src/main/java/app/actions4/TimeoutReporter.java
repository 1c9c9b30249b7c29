package app.actions4;

import app.epg.TimeShiftDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

/**
 * The offset picked in the time-shift dialog (hours, minutes): stores it as the provider's time
 * shift in the attribute buildMenu reads (-12..12 are hours, other values seconds; none clears it),
 * saves and rebuilds the menu.
 */
public final class TimeoutReporter extends Lambda implements Function2 {
    public final ProviderSettings settings;

    public TimeoutReporter(ProviderSettings settings) {
        super(2);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object hours, Object minutes) {
        Integer shift = TimeShiftDialog.combineOffsets(((Number) hours).intValue(), ((Number) minutes).intValue());
        String value = shift == null ? null : String.valueOf(shift);
        this.settings.provider.attrs.put(LookupStrings.get(-235308706139391L), value);
        ProviderSettings.saveSettingsDefault(this.settings);
        this.settings.buildMenu();
        return Unit.INSTANCE;
    }
}
