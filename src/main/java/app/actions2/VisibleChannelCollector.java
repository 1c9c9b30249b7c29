package app.actions2;

import java.util.ArrayList;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appends only channels whose cached hidden flag is TRUE; null counts as not hidden. Writes into the
 * caller's list.
 */
public final class VisibleChannelCollector extends Lambda implements Function1 {
    public final ArrayList<Channel> result;

    public VisibleChannelCollector(ArrayList<Channel> arrayList) {
        super(1);
        this.result = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel2 = (Channel) obj;
        if (Intrinsics.areEqual(channel2.getCachedEntry().hidden, Boolean.TRUE)) {
            this.result.add(channel2);
        }
        return Unit.INSTANCE;
    }
}
