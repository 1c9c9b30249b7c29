/*
 * Zero-argument callback that opens the channel menu for one channel, using the activity and three
 * callbacks captured at construction, then returns Unit. It keeps no other state, so each
 * invocation shows the menu again with the same arguments.
 */
package app.actions2;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ChannelDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;

    public final android.app.Activity activity;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onConfirm;

    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onError;

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        android.app.Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onError = this.onError;
        // showChannelMenu takes the channel last, unlike the field order here, so check the
        // argument order whenever either signature changes.
        ChannelMenus.showChannelMenu(activity, onDismiss, onConfirm, onError, channel);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelDialogAction(android.app.Activity activity, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onError, Channel channel) {
        // Arity 0 matches the Function0 contract that the Lambda base reports.
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onError = onError;
    }
}
