package app.actions4;

import app.catalog.Channel;

/**
 * Calls the callback with the channel captured at construction. A null channel is passed through
 * unchanged.
 */
public final class ValueCallbackAction extends qa.h_2 implements pa.a_2 {
    public final pa.l_2<Channel, fa.h_2> callback;

    public final Channel value;

    public ValueCallbackAction(pa.l_2<? super Channel, fa.h_2> function1, Channel channel) {
        super(0);
        // The cast is unchecked, but the callback accepts any Channel, so passing one stays valid.
        this.callback = (pa.l_2<Channel, fa.h_2>) function1;
        this.value = channel;
    }

    @Override
    public final Object k() {
        pa.l_2<Channel, fa.h_2> function1 = this.callback;
        Channel channel = this.value;
        function1.b(channel);
        return fa.h_2.a;
    }
}
