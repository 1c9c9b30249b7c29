/*
 * A Kotlin Function0 that, when invoked, opens a text input dialog for one entry of the editor's
 * macFields map. The dialog starts with the value stored under key. It is shown on the editor's
 * activity along with a ResetStateAction and an UpdateSettingAction, both bound to the same
 * editor; the update action also gets the key.
 */
package studio.daldefen.ottnavigator;

import java.util.HashMap;

import kotlin.Unit;
import app.dialogs.InputDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionsDialogAction extends Lambda implements Function0 {
    public final String title;
    public final ProviderEditor<ProviderEditor.ProviderConfig> options;
    public final String key;

    public OptionsDialogAction(String title, ProviderEditor<ProviderEditor.ProviderConfig> options, String key) {
        super(0);
        this.title = title;
        this.options = options;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        InputDialog dialog = new InputDialog(title, false, 6);
        ProviderEditor options = this.options;
        // The map is read on every invoke rather than when the action is built, so the dialog
        // shows the current value; an absent key gives null text.
        HashMap<String, String> values = options.config.macFields;
        InputDialog.setText(dialog, values.get(key), null, 2);
        ResetStateAction resetAction = new ResetStateAction(options);
        UpdateSettingAction updateAction = new UpdateSettingAction(key, options);
        dialog.show(options.activity, resetAction, updateAction);
        return Unit.INSTANCE;
    }

}
