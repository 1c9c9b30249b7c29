package app.actions2;

import app.catalog.Channel;

/**
 * Applies the given function to one fixed channel, and only when k() is called.
 */
public final class ChannelSelectAction extends qa.h_2 implements pa.a_2 {
    public final pa.l_2<Channel, fa.h_2> action;
    public final Channel channel;

    public ChannelSelectAction(pa.l_2<? super Channel, fa.h_2> function1, Channel channel) {
        super(0);
        // The unchecked cast lets a function that accepts any Channel supertype be stored.
        this.action = (pa.l_2<Channel, fa.h_2>) function1;
        this.channel = channel;
    }

    @Override
    public final Object k() {
        this.action.b(this.channel);
        return fa.h_2.a;
    }
}
