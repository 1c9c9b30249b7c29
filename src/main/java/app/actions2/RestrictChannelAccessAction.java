package app.actions2;

import app.actions.ChannelOptions;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Restricts access to the channel (it then asks for the PIN) and saves the options.
 */
public final class RestrictChannelAccessAction extends Lambda implements Function0 {
    public final Channel channel;

    public RestrictChannelAccessAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.channel.getCachedEntry().update(new SetRestricted());
        return Unit.INSTANCE;
    }

    static final class SetRestricted extends Lambda implements kotlin.jvm.functions.Function1 {
        SetRestricted() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((ChannelOptions) obj).restricted = Boolean.TRUE;
            return Unit.INSTANCE;
        }
    }
}
