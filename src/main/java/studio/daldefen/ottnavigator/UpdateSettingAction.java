/*
 * Sets or clears one macFields entry from edited text, then saves the settings with save(true).
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UpdateSettingAction extends Lambda implements Function1 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> $settings;
    public final String $key;

    public UpdateSettingAction(String str, ProviderEditor<ProviderEditor.ProviderConfig> providerEditor) {
        super(1);
        this.$settings = providerEditor;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = a5.StringUtils.nullIfBlank((String) obj);
        // Only a non-blank value is stored. A blank or null input removes the key, so no empty
        // strings are left in macFields.
        if (value != null) {
            this.$settings.config.macFields.put(this.$key, value);
        } else {
            this.$settings.config.macFields.remove(this.$key);
        }
        this.$settings.save(true);
        return Unit.INSTANCE;
    }
}
