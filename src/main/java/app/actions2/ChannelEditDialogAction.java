/*
 * Deferred action that opens the EPG mapping menu for one channel, passing on the activity and the
 * three callbacks captured when it was built.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ChannelEditDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onChange;

    @Override
    public final Object invoke() {
        // ChannelMenuAction takes the same arguments but calls showChannelMenu, while this action
        // targets showEpgMappingMenu.
        ChannelMenus.showEpgMappingMenu(this.activity, this.onDone, this.onSelect, this.onChange, this.channel);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelEditDialogAction(Activity activity, kotlin.jvm.functions.Function0 a_2Var, kotlin.jvm.functions.Function1 l_2Var, kotlin.jvm.functions.Function1 l_2Var2, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = a_2Var;
        this.onSelect = l_2Var;
        this.onChange = l_2Var2;
    }
}
