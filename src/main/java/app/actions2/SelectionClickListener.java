/*
 * Dispatches a view click by the integer kind. Kind 0 calls a view callback, 1 opens the player
 * menu and 2 confirms a selection dialog. Any other value scrolls the guide later, and a target of
 * the wrong type throws on the cast.
 */
package app.actions2;

import android.view.View;

import app.dialogs.PlayerNavigator;
import app.dialogs.SelectionDialog;
import tvguide.TvGuideController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SelectionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((kotlin.jvm.functions.Function1) obj).invoke(view);
                return;
            case 1:
                new PlayerNavigator(((PlayerActivity) obj).getPlaybackSession()).showMenu();
                return;
            case 2: {
                SelectionDialog dialog = (SelectionDialog) obj;
                // Report the choice only when it differs from the initial one
                if (dialog.selectedIndex != dialog.options.indexOf(dialog.initialOption)) {
                    // For example, with options [A, B, C], initial option B and selectedIndex 2,
                    // the callback receives 2, while selectedIndex 1 reports nothing. If the
                    // initial option is not in the list, indexOf gives -1 and any selection is
                    // reported.
                    Integer integer = dialog.selectedIndex;
                    dialog.onSelected.invoke(integer);
                }
                // The dialog is dismissed whether or not a change was reported.
                dialog.dismiss();
                return;
            }
            default:
                ((TvGuideController) obj).scrollLater();
                return;
        }
    }
}
