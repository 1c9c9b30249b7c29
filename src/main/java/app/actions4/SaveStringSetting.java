/*
 * Stores one provider attribute, then saves the provider settings and rebuilds the menu, in that
 * order, so the menu reflects the saved state. A value that StringUtils.nullIfBlank turns into
 * null is written as a null entry under the key rather than as the blank text.
 */
package app.actions4;

import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveStringSetting extends Lambda implements Function0 {

    public final ProviderSettings $host;
    public final String $key;
    public final String $value;

    public SaveStringSetting(String value, String key, ProviderSettings providerSettings) {
        super(0);
        this.$value = value;
        this.$host = providerSettings;
        this.$key = key;
    }

    @Override
    public final Object invoke() {
        if (StringUtils.nullIfBlank(this.$value) == null) {
            this.$host.provider.attrs.put(this.$key, (String) null);
        } else {
            this.$host.provider.attrs.put(this.$key, this.$value);
        }
        // Runs after the put, so the save includes the new or nulled attribute.
        ProviderSettings.saveSettingsDefault(this.$host);
        this.$host.buildMenu();
        return Unit.INSTANCE;
    }
}
