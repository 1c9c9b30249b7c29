/*
 * Callback that opens a text input for a channel through BitmapCache.showInput. It passes two
 * actions. One is a ChannelActionsAction holding the activity, all three callbacks and the
 * channel. The other is a SubmitNameAction that renames the channel to the trimmed entry and then
 * runs onDone.
 */
package app.actions2;

import android.app.Activity;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.dialogs.ActionMenu;

public final class ShowInputAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function1<Channel, kotlin.Unit> $onResult;
    public final /* synthetic */ kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> $onSelect;

    public ShowInputAction(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$item = channel;
        this.$onDone = function0;
        this.$onResult = function1;
        this.$onSelect = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Activity activity = this.$activity;
        // onResult and onSelect reach only the ChannelActionsAction; the submit path gets just the
        // channel and onDone.
        BitmapCache.showInput(activity, new ChannelActionsAction(activity, this.$onDone, this.$onResult, this.$onSelect, this.$item), new SubmitNameAction(this.$item, this.$onDone));
        return kotlin.Unit.INSTANCE;
    }
}
