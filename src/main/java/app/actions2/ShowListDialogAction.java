/*
 * Callback that forwards its activity, completion, result and selection callbacks and its channel
 * unchanged to ChannelMenus.showChannelMenuChecked. It holds the same five values as
 * EditRestrictedCheckAction and ShowInputAction, but opens the checked channel menu directly, with
 * no restriction check and no text input.
 */
package app.actions2;

import android.app.Activity;
import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ShowListDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function1<Channel, kotlin.Unit> $onResult;
    public final /* synthetic */ kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> $onSelect;

    public ShowListDialogAction(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$item = channel;
        this.$onDone = function0;
        this.$onResult = function1;
        this.$onSelect = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ChannelMenus.showChannelMenuChecked(this.$activity, this.$onDone, this.$onResult, this.$onSelect, this.$item);
        return kotlin.Unit.INSTANCE;
    }
}
