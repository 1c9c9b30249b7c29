package app.actions4;

import app.dialogs.InputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A free-text provider value: asks for it in an input dialog pre-filled with the stored value. OK
 * stores the text (blank clears it), saves and rebuilds the menu; cancel only rebuilds the menu.
 */
public final class ValueCallback extends Lambda implements Function0 {
    public final String title;
    public final String key;
    public final ProviderSettings settings;

    public ValueCallback(String title, String key, ProviderSettings settings) {
        super(0);
        this.title = title;
        this.key = key;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        InputDialog dialog = new InputDialog(title, false, 6);
        InputDialog.setText(dialog, settings.provider.attrs.get(key), null, 2);
        dialog.show(settings.activity, new RefreshAction(settings), new Function1() {
            @Override
            public Object invoke(Object text) {
                new SaveStringSetting((String) text, key, settings).invoke();
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
