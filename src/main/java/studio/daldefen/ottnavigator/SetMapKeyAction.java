/*
 * Zero-argument callback that writes the captured map entry's key into the editor config's
 * selectedService, then calls update(true).
 */
package studio.daldefen.ottnavigator;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetMapKeyAction extends Lambda implements Function0 {
    public final Map.Entry<String, String> entry;
    public final ProviderEditor<ProviderEditor.ProviderConfig> editor;

    @Override // pa.Function0
    public final Object invoke() {
        // Only the key is used and the entry's value is never read. The new key replaces any
        // earlier selection.
        this.editor.config.selectedService = this.entry.getKey();
        this.editor.update(true);
        return Unit.INSTANCE;
    }

    public SetMapKeyAction(ProviderEditor<ProviderEditor.ProviderConfig> providerEditor, Map.Entry<String, String> entry) {
        super(0);
        this.editor = providerEditor;
        this.entry = entry;
    }
}
