/*
 * Dispatches a view click to one action chosen by the integer kind, casting the stored target to
 * the type that kind expects.
 */
package app.actions2;

import android.app.Dialog;
import android.view.View;

import app.dialogs.PlayerNavigator;
import app.dialogs.SelectionDialog;
import tvguide.TvGuideController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 passes the clicked view to a callback, 1 opens the player menu, 2 dismisses a
        // dialog and 3 cancels a selection dialog. Any other value scrolls the guide earlier, so a
        // target of the wrong type for its kind fails with ClassCastException.
        switch (i) {
            case 0:
                ((kotlin.jvm.functions.Function1) obj).invoke(view);
                return;
            case 1:
                new PlayerNavigator(((PlayerActivity) obj).getPlaybackSession()).showMenu();
                return;
            case 2:
                ((Dialog) obj).dismiss();
                return;
            case 3:
                ((SelectionDialog) obj).cancel();
                return;
            default:
                ((TvGuideController) obj).scrollEarlier();
                return;
        }
    }
}
