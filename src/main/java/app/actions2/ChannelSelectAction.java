/*
 * Binds a channel to a one-argument callback so it can run later as a no-argument action;
 * EditChannelAction uses it as the edit step once editing is allowed.
 */
package app.actions2;

import app.catalog.Channel;

public final class ChannelSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> action;
    public final Channel channel;

    public ChannelSelectAction(kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> function1, Channel channel) {
        super(0);
        this.action = (kotlin.jvm.functions.Function1<Channel, kotlin.Unit>) function1;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // The callback's result is discarded and invoke returns Unit.
        this.action.invoke(this.channel);
        return kotlin.Unit.INSTANCE;
    }
}
