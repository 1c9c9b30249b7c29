/*
 * Click listener with two roles, chosen by type; the class of target must match the chosen case.
 */
package app.actions2;

import android.view.View;

import app.dialogs.PlayerSettingsDialog;

public final class DirectoryClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DirectoryClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            // Type 0 forwards the clicked view to a Function1 supplied by the caller.
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                function1.invoke(view);
                return;
            // Any other type opens the 'dirs' tab of the PlayerSettingsDialog held in target,
            // passing true, whereas ClickDispatcher3 passes false for its 'future' tab.
            default:
                PlayerSettingsDialog playerSettingsDialog = (PlayerSettingsDialog) obj;
                playerSettingsDialog.selectTab("dirs", true);
                return;
        }
    }
}
