package app.actions2;

import java.util.ArrayList;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Appends only channels whose cached restricted flag is TRUE; null counts as not restricted.
 * Writes into the caller's list.
 */
public final class RestrictedChannelCollector extends Lambda implements Function1 {
    public final ArrayList<Channel> result;

    public RestrictedChannelCollector(ArrayList<Channel> arrayList) {
        super(1);
        this.result = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        if (Intrinsics.areEqual(channel.getCachedEntry().restricted, Boolean.TRUE)) {
            this.result.add(channel);
        }
        return Unit.INSTANCE;
    }
}
