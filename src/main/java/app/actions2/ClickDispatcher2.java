/*
 * Click listener shared by several screens, where the kind number fixed at construction decides
 * what target is and what a click does. A click can call a view callback, reload a VOD details
 * screen, dismiss a dialog, turn on one-hand mode or page a TV guide down.
 */
package app.actions2;

import strings.LookupStrings;
import android.view.View;
import app.dialogs.BaseDialog;
import app.dialogs.OneHandControlDialog;
import tvguide.TvGuideController;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Each case casts target to its own type without a check, so kind and target must be
        // paired correctly or the click throws ClassCastException.
        switch (i) {
            case 0: {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                LookupStrings.get(-198320447786239L);
                function1.invoke(view);
                return;
            }
            case 1: {
                VodDetailsFragment fragment = (VodDetailsFragment) obj;
                fragment.reload();
                return;
            }
            case 2:
                ((android.app.Dialog) obj).dismiss();
                return;
            case 3:
                ((OneHandControlDialog) obj).owner.activity.getPlayer().setOneHandEnabled(true);
                return;
            case 4:
                ((BaseDialog) obj).getDialog().dismiss();
                return;
            // Any kind other than 0 to 4 treats target as a TvGuideController.
            default:
                ((TvGuideController) obj).pageDown();
                return;
        }
    }
}
