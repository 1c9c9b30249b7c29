package app.actions2;

import app.actions.ChannelOptions;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles the channel's child-mode flag: TRUE becomes unset, anything else TRUE.
 */
public final class ChannelReloadCallback extends Lambda implements Function1 {
    public final Channel channel;

    public ChannelReloadCallback(Channel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelOptions options = (ChannelOptions) obj;
        options.child = Intrinsics.areEqual(options.child, Boolean.TRUE) ? null : Boolean.TRUE;
        return Unit.INSTANCE;
    }
}
