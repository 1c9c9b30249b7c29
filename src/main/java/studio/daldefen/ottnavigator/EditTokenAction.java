/*
 * Click action for the token or MAC item of the provider form. It opens an input dialog titled
 * with the given label and prefilled with config.token. Cancel rebuilds the form through
 * RebuildFormAction, and the entered text goes to SetFourthValueHandler along with the editor.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.dialogs.InputDialog;

public final class EditTokenAction extends Lambda implements Function0 {
    public final String title;
    public final ProviderEditor editor;

    @Override
    public final Object invoke() {
        InputDialog dialog = new InputDialog(title, false, 6);
        ProviderEditor owner = editor;
        InputDialog.setText(dialog, owner.config.token, null, 2);
        RebuildFormAction onCancel = new RebuildFormAction(owner);
        SetFourthValueHandler onInput = new SetFourthValueHandler(owner);
        dialog.show(owner.activity, onCancel, onInput);
        return Unit.INSTANCE;
    }

    public EditTokenAction(String title, ProviderEditor editor) {
        super(0);
        this.title = title;
        this.editor = editor;
    }
}
