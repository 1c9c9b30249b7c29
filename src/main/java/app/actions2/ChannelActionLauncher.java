/*
 * Defers a channel action to the worker pool. Invoking it schedules, with the default delay, a
 * FileSearchAction that gets the same activity, channel, three callbacks and channel options this
 * object was built with. It then returns Unit at once, so invoke never calls any of the callbacks
 * itself.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelActionLauncher extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannel;
    public final Function1<ActionMenu, Unit> onResult;
    public final ChannelOptions channelState;

    public ChannelActionLauncher(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super ActionMenu, Unit> function12, ChannelOptions channelOptions) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = function0;
        // These unchecked casts narrow the wildcard function types to the field types. Generics
        // are erased, so the casts cannot fail at runtime.
        this.onChannel = (Function1<Channel, Unit>) function1;
        this.onResult = (Function1<ActionMenu, Unit>) function12;
        this.channelState = channelOptions;
    }

    @Override
    public final Object invoke() {
        WorkerPool.scheduleWithDefaultDelay(new FileSearchAction(this.activity, this.channel, this.onDone, this.onChannel, this.onResult, this.channelState));
        return Unit.INSTANCE;
    }
}
