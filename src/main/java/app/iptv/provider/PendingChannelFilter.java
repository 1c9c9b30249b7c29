package app.iptv.provider;

import app.catalog.Channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Channels whose programmes can be asked for one by one: those with a stream id. */
public final class PendingChannelFilter extends Lambda implements Function1 {
    public static final PendingChannelFilter INSTANCE = new PendingChannelFilter();

    public PendingChannelFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Channel) obj).catchupSource != null);
    }
}
