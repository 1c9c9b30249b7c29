package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

/**
 * Same as ChannelMenuAction: opens the options menu for one channel, passing the completion,
 * selection and change callbacks through unchanged.
 */
public final class ChannelActionsAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;
    public final Activity activity;
    public final pa.a_2<fa.h_2> onDone;
    public final pa.l_2<Channel, fa.h_2> onSelect;
    public final pa.l_2<ActionMenu, fa.h_2> onChange;

    @Override
    public final Object k() {
        ChannelMenuHelper.openMenu(this.activity, this.onDone, this.onSelect, this.onChange, this.channel);
        return fa.h_2.a;
    }

    public ChannelActionsAction(Activity activity, pa.a_2 a_2Var, pa.l_2 l_2Var, pa.l_2 l_2Var2, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = a_2Var;
        this.onSelect = l_2Var;
        this.onChange = l_2Var2;
    }
}
