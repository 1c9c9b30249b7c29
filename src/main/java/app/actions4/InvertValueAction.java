/*
 * Flips an inverted toggle stored in the provider's attributes and then persists every playlist
 * through ProviderSettings.saveSettings. If the attribute already equals the looked-up string it
 * is set to null; otherwise, including when it is missing, it is set to that string, which
 * InvertCheckedAction then shows as unchecked.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvertValueAction extends Lambda implements Function0 {
    public final ProviderSettings settings;
    public final String key;

    public InvertValueAction(String key, ProviderSettings settings) {
        super(0);
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        ProviderSettings owner = this.settings;
        String value;
        if (Intrinsics.areEqual(owner.provider.attrs.get(this.key), LookupStrings.get(-225202648091903L))) {
            value = null;
        } else {
            value = LookupStrings.get(-225202648091903L);
        }

        owner.provider.attrs.put(this.key, value);
        ProviderSettings.saveSettings(null);
        return Unit.INSTANCE;
    }
}
