/*
 * When invoked, saves the provider editor's settings with save(false) and returns Unit. Unlike the
 * other setting actions, it changes no config field before saving.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> settings;

    public ResetStateAction(ProviderEditor<ProviderEditor.ProviderConfig> providerEditor) {
        super(0);
        this.settings = providerEditor;
    }

    @Override
    public final Object invoke() {
        this.settings.save(false);
        return Unit.INSTANCE;
    }
}
