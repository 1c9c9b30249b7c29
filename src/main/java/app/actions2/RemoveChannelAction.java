package app.actions2;

import app.actions.ChannelNumbers;
import app.catalog.Channel;

public final class RemoveChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;

    public RemoveChannelAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    /**
     * Removes the channel from the favourites (ChannelNumbers.setHidden is the favourite setter).
     */
    @Override
    public final Object invoke() {
        ChannelNumbers.setHidden(this.channel, false);
        return kotlin.Unit.INSTANCE;
    }
}
