/*
 * Deferred action that reopens a channel's menu. Invoking it hands the captured activity, finish
 * callback, channel callback, menu callback and channel to ChannelMenus.showChannelMenu and
 * returns Unit. Because all five values are captured at construction, a caller can rebuild the
 * same menu later, for example when a sub-dialog closes.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ChannelActionDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    public final Activity activity;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onChannel;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onMenu;
    public final Channel channel;

    /**
     * Parameter order differs from field order: function0 becomes onFinish, function1 becomes
     * onChannel and function12 becomes onMenu. Swapping two of them would hand callbacks to the
     * wrong slots of showChannelMenu.
     */
    public ChannelActionDelegate(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onFinish = function0;
        this.onChannel = function1;
        this.onMenu = function12;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onFinish;
        kotlin.jvm.functions.Function1<Channel, kotlin.Unit> function1 = this.onChannel;
        kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> function12 = this.onMenu;
        ChannelMenus.showChannelMenu(activity, function0, function1, function12, channel);
        return kotlin.Unit.INSTANCE;
    }
}
