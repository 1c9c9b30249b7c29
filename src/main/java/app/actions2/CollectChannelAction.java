/*
 * Callback that appends each channel it receives to a list supplied at construction, for gathering
 * channels during an iteration.
 */
package app.actions2;

import app.catalog.Channel;

import java.util.ArrayList;

public final class CollectChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArrayList<Channel> sink;

    public CollectChannelAction(ArrayList<Channel> arrayList) {
        super(1);
        this.sink = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Duplicates are kept, and the caller's list itself is filled.
        this.sink.add((Channel) obj);
        return kotlin.Unit.INSTANCE;
    }
}
