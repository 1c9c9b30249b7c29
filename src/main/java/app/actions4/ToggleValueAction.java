/*
 * Flips a plain toggle in the provider's attributes and then persists every playlist through
 * ProviderSettings.saveSettings. An attribute equal to the looked-up string is set to null; any
 * other value, including none, is replaced by that string, which ToggleCheckedAction then shows as
 * checked.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleValueAction extends Lambda implements Function0 {
    public final ProviderSettings settings;
    public final String key;

    public ToggleValueAction(String key, ProviderSettings settings) {
        super(0);
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        ProviderSettings owner = this.settings;
        String value;
        if (Intrinsics.areEqual(owner.provider.attrs.get(this.key), LookupStrings.get(-225155403451647L))) {
            value = null;
        } else {
            value = LookupStrings.get(-225155403451647L);
        }

        owner.provider.attrs.put(this.key, value);
        ProviderSettings.saveSettings(null);
        return Unit.INSTANCE;
    }
}
