/*
 * Binds a Channel to a one-argument callback so the pair can run later as a zero-argument action.
 * invoke hands the stored channel to the callback and returns Unit.INSTANCE. The unchecked cast in
 * the constructor only narrows the wildcard, since a callback taking any supertype of Channel
 * accepts a Channel.
 */
package app.actions4;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueCallbackAction extends Lambda implements Function0 {
    public final Function1<Channel, Unit> callback;

    public final Channel value;

    public ValueCallbackAction(Function1<? super Channel, Unit> function1, Channel channel) {
        super(0);
        this.callback = (Function1<Channel, Unit>) function1;
        this.value = channel;
    }

    @Override
    public final Object invoke() {
        Function1<Channel, Unit> function1 = this.callback;
        Channel channel = this.value;
        function1.invoke(channel);
        return Unit.INSTANCE;
    }
}
