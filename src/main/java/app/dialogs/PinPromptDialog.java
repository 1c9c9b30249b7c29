package app.dialogs;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Asks for a PIN under the given title. The typed PIN goes to check, which answers whether it
 * matched (and then does the unlocked work itself); a PIN that did not match asks again.
 */
public final class PinPromptDialog {
    public final String title;
    public final Function1 check;

    public PinPromptDialog(String title, Function1 check) {
        this.title = title;
        this.check = check;
    }

    public final void show(final Activity activity) {
        new InputDialog(this.title, true, 4).show(activity, null, typed -> {
            if (!Boolean.TRUE.equals(this.check.invoke(typed))) {
                show(activity);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
