package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

/**
 * Reopens the channel menu with the stored callbacks.
 */
public final class ChannelActionDelegate extends qa.h_2 implements pa.a_2 {
    public final pa.a_2<fa.h_2> onFinish;
    public final Activity activity;
    public final pa.l_2<Channel, fa.h_2> onChannel;
    public final pa.l_2<ActionMenu, fa.h_2> onMenu;
    public final Channel channel;

    /**
     * The parameter order differs from the field order. Both callbacks are stored unchecked, so
     * their types rest on the caller.
     */
    public ChannelActionDelegate(Activity activity, pa.a_2 function0, pa.l_2 function1, pa.l_2 function12, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onFinish = function0;
        this.onChannel = function1;
        this.onMenu = function12;
    }

    @Override
    public final Object k() {
        Channel channel = this.channel;
        Activity activity = this.activity;
        pa.a_2<fa.h_2> function0 = this.onFinish;
        pa.l_2<Channel, fa.h_2> function1 = this.onChannel;
        pa.l_2<ActionMenu, fa.h_2> function12 = this.onMenu;
        ChannelMenus.showChannelMenu(activity, function0, function1, function12, channel);
        return fa.h_2.a;
    }
}
