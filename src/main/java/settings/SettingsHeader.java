package settings;

import kotlin.jvm.functions.Function1;

/**
 * A header line inside a settings menu: not clickable, shown while visible (when given) says so.
 */
public final class SettingsHeader extends PreferenceItem {
    public SettingsHeader(Function1 label) {
        this(label, null);
    }

    public SettingsHeader(Function1 label, Function1 visible) {
        super(true, label, null, null, null, null, null, null, null, null, null, null, visible, null, null, null, false, null, false,
                false, false, 0);
    }
}
