/*
 * Callback that reopens an editor's provider form with showForm(false), so auto-apply never starts
 * from it; used on cancel and by the service submenu.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RebuildFormAction extends Lambda implements Function0 {
    public final ProviderEditor<ProviderEditor.ProviderConfig> editor;

    @Override
    public final Object invoke() {
        editor.showForm(false);
        return Unit.INSTANCE;
    }

    public RebuildFormAction(ProviderEditor<ProviderEditor.ProviderConfig> editor) {
        super(0);
        this.editor = editor;
    }
}
