package settings;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builders of the common rows of the settings sections.
 */
public final class SettingRows {
    private SettingRows() {
    }

    /** A section: a submenu titled with titleRes holding rows. */
    public static PreferenceItem section(int titleRes, List<PreferenceItem> rows) {
        return new PreferenceItem(false, new ResourceLabel(titleRes), null, null, null, null, null, null, null, null, null, null, null,
                rows, null, null, false, null, false, false, false, 0);
    }

    /** A row for setting: on/off for a toggle, typed in for a number or text. */
    public static PreferenceItem row(int titleRes, AppSettings setting) {
        return new PreferenceItem(false, new ResourceLabel(titleRes), null, null, null, null, null, setting, null, null, null, null, null,
                null, null, null, false, null, false, false, false, 0);
    }

    /** A row that offers the choices of entries for setting. */
    public static PreferenceItem choice(int titleRes, AppSettings setting, Function1 entries) {
        return new PreferenceItem(false, new ResourceLabel(titleRes), null, null, null, null, null, setting, null, entries, null, null,
                null, null, null, null, false, null, false, false, false, 0);
    }

    /** A row that runs onClick. */
    public static PreferenceItem action(int titleRes, Function1 onClick) {
        return new PreferenceItem(false, new ResourceLabel(titleRes), null, null, null, null, null, null, null, null, null, null, null,
                null, null, onClick, false, null, false, false, false, 0);
    }
}
