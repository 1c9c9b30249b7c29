package app.actions2;

import app.catalog.Channel;
import app.actions.ChannelNumbers;

public final class SetChannelHiddenAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;

    @Override
    public final Object k() {
        // Passes true on every run, so this action only hides the channel.
        ChannelNumbers.setHidden(this.channel, true);
        return fa.h_2.a;
    }

    public SetChannelHiddenAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
