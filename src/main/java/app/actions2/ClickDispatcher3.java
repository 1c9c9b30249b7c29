/*
 * One click listener class that serves four roles, selected by type; the class of target must
 * match the chosen case, or the cast throws ClassCastException.
 */
package app.actions2;

import android.view.View;
import android.widget.TextView;

import app.dialogs.ChannelItem;
import app.dialogs.PlayerSettingsDialog;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher3(int i, Object obj) {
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
            // Type 1 clears the dialog's search field and reapplies the filter with false, but
            // only when the field holds text, so clicking an already empty field does nothing.
            case 1:
                PlayerSettingsDialog this$0 = (PlayerSettingsDialog) obj;
                TextView textView = this$0.searchInput;
                if (textView.getText().length() > 0) {
                    TextView textView2 = this$0.searchInput;
                    textView2.setText("");
                    this$0.applyFilter(false);
                }
                return;
            // Type 2 switches the dialog to its 'future' tab, passing false.
            case 2:
                PlayerSettingsDialog playerSettingsDialog = (PlayerSettingsDialog) obj;
                playerSettingsDialog.selectTab("future", false);
                return;
            // Any other code treats target as a ChannelItem and activates it.
            default:
                ChannelItem item = (ChannelItem) obj;
                item.activate();
                return;
        }
    }
}
