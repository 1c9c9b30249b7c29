package app.actions2;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ChannelDialogAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;

    public final android.app.Activity activity;

    public final pa.a_2<fa.h_2> onDismiss;

    public final pa.l_2<Channel, fa.h_2> onConfirm;

    public final pa.l_2<ActionMenu, fa.h_2> onError;

    @Override
    public final Object k() {
        Channel channel = this.channel;
        android.app.Activity activity = this.activity;
        pa.a_2<fa.h_2> onDismiss = this.onDismiss;
        pa.l_2<Channel, fa.h_2> onConfirm = this.onConfirm;
        pa.l_2<ActionMenu, fa.h_2> onError = this.onError;
        // Deferred action. Everything passed in at construction is handed to the menu unchanged
        // when the action runs, with the channel last in both argument lists.
        ChannelMenus.showChannelMenu(activity, onDismiss, onConfirm, onError, channel);
        return fa.h_2.a;
    }

    public ChannelDialogAction(android.app.Activity activity, pa.a_2 onDismiss, pa.l_2 onConfirm, pa.l_2 onError, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onError = onError;
    }
}
