package app.actions2;

import app.catalog.Channel;
import app.actions.ChannelNumbers;

public final class SetChannelHiddenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;

    @Override
    public final Object invoke() {
        // Passes true on every run: ChannelNumbers.setHidden is the favourite setter, so this adds the
        // channel to the favourites.
        ChannelNumbers.setHidden(this.channel, true);
        return kotlin.Unit.INSTANCE;
    }

    public SetChannelHiddenAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
