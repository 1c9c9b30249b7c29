package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import app.text.ResourceStrings;
import wl.dair.iptv.R;

/**
 * Shows an input dialog for a new channel number, prefilled with the current one. The entered text
 * goes to ChannelNumberChangeAction.
 */
public final class ChangeNumberAction extends qa.h_2 implements pa.a_2 {
    public final int number;
    public final Activity activity;
    public final Channel channel;
    public final pa.a_2<fa.h_2> onDone;
    public final pa.l_2<Channel, fa.h_2> onSave;
    public final pa.l_2<ActionMenu, fa.h_2> onChanged;

    @Override
    public final Object k() {
        // The title suffix tells the user the accepted values: 0, or 1 to 9999.
        InputDialog dialog = new InputDialog(ResourceStrings.withSuffix(R.string.ch_opt_change_number, " (0, 1-9999)"), true, 4);
        // The default and the editable text both start as the current number, so 12 becomes "12".
        String str = "" + number;
        if (str != null) {
            dialog.defaultText = str.toString();
            dialog.text = str.toString();
        }
        dialog.allowedChars = "123";
        dialog.show(this.activity, null, new ChannelNumberChangeAction(this.activity, this.onDone, this.onSave, this.onChanged, this.channel));
        return fa.h_2.a;
    }

    public ChangeNumberAction(int i, Activity activity, pa.a_2 a_2Var, pa.l_2 l_2Var, pa.l_2 l_2Var2, Channel channel) {
        super(0);
        this.number = i;
        this.activity = activity;
        this.channel = channel;
        this.onDone = a_2Var;
        this.onSave = l_2Var;
        this.onChanged = l_2Var2;
    }
}
