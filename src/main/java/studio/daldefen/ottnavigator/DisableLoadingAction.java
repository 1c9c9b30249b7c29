/*
 * Zero-argument callback that calls update(false) on the captured provider editor and returns
 * Unit, without changing any config field.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableLoadingAction extends Lambda implements Function0 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> editor;

    @Override // pa.Function0
    public final Object invoke() {
        // The Set handlers change config and then call update(true); this one passes false.
        this.editor.update(false);
        return Unit.INSTANCE;
    }

    public DisableLoadingAction(ProviderEditor<ProviderEditor.ProviderConfig> providerEditor) {
        super(0);
        this.editor = providerEditor;
    }
}
