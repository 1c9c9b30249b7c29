/*
 * Opens a digits-only input dialog to change a channel's number, prefilled with the current
 * number. The entered text goes to ChannelNumberChangeAction together with the activity, the three
 * callbacks and the channel.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ChangeNumberAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int number;
    public final Activity activity;
    public final Channel channel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSave;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onChanged;

    @Override
    public final Object invoke() {
        // The prompt states the accepted range, 0 or 1-9999. The dialog set up here only limits
        // which characters may be typed, not the value.
        InputDialog dialog = new InputDialog(App2.AppContextHolder.get().getString(R.string.ch_opt_change_number) + " (0, 1-9999)", true, 4);
        // The number is rendered as decimal text, so 42 becomes "42". It serves as both the
        // default and the initial text, so the field opens already filled.
        String str = "" + number;
        if (str != null) {
            dialog.defaultText = str.toString();
            dialog.text = str.toString();
        }
        // Only the ten digits are allowed, so signs, spaces and separators cannot be entered.
        dialog.allowedChars = "0123456789";
        dialog.show(this.activity, null, new ChannelNumberChangeAction(this.activity, this.onDone, this.onSave, this.onChanged, this.channel));
        return kotlin.Unit.INSTANCE;
    }

    public ChangeNumberAction(int i, Activity activity, kotlin.jvm.functions.Function0 a_2Var, kotlin.jvm.functions.Function1 l_2Var, kotlin.jvm.functions.Function1 l_2Var2, Channel channel) {
        super(0);
        this.number = i;
        this.activity = activity;
        this.channel = channel;
        this.onDone = a_2Var;
        this.onSave = l_2Var;
        this.onChanged = l_2Var2;
    }
}
