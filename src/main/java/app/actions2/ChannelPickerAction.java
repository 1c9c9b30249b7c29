/*
 * Deferred call that opens the channel menu: invoke passes the stored activity, the dismiss,
 * select and action callbacks and the channel to ChannelMenus.showChannelMenu, then returns Unit.
 * None of the callbacks is called here; they are only handed on to the menu.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ChannelPickerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onAction;

    @Override
    public final Object invoke() {
        ChannelMenus.showChannelMenu(this.activity, this.onDismiss, this.onSelect, this.onAction, this.channel);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelPickerAction(Activity activity, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onAction, Channel channel) {
        // The arity of 0 passed to Lambda matches the Function0 interface this class implements.
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }
}
