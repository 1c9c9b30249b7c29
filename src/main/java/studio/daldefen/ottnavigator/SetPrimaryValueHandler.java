/*
 * Text-input callback that stores the entered value, with blank input turned into null by
 * nullIfBlank, in the editor config's url field, then calls update(true).
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetPrimaryValueHandler extends Lambda implements Function1 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> editor;

    @Override // pa.Function1
    public final Object invoke(Object o) {
        String str2 = (String) o;
        // Each call overwrites any earlier url.
        this.editor.config.url = a5.StringUtils.nullIfBlank(str2);
        this.editor.update(true);
        return Unit.INSTANCE;
    }

    public SetPrimaryValueHandler(ProviderEditor<ProviderEditor.ProviderConfig> providerEditor) {
        super(1);
        this.editor = providerEditor;
    }
}
