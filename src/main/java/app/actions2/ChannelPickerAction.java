package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.MenuEntry;

public final class ChannelPickerAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;
    public final Activity activity;
    public final pa.a_2<fa.h_2> onDismiss;
    public final pa.l_2<Channel, fa.h_2> onSelect;
    public final pa.l_2<MenuEntry, fa.h_2> onAction;

    @Override
    public final Object k() {
        // All three callbacks are forwarded unchanged in their constructor order, followed by the
        // channel.
        ChannelMenuHelper.show(this.activity, this.onDismiss, this.onSelect, this.onAction, this.channel);
        return fa.h_2.a;
    }

    public ChannelPickerAction(Activity activity, pa.a_2 onDismiss, pa.l_2 onSelect, pa.l_2 onAction, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }
}
