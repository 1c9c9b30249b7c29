package app.actions2;

import app.catalog.Channel;

import java.util.ArrayList;

public final class CollectChannelAction extends qa.h_2 implements pa.l_2 {
    public final ArrayList<Channel> sink;

    public CollectChannelAction(ArrayList<Channel> arrayList) {
        super(1);
        this.sink = arrayList;
    }

    /**
     * Appends each received channel to the caller's list in arrival order, and duplicates are
     * kept.
     */
    @Override
    public final Object b(Object obj) {
        this.sink.add((Channel) obj);
        return fa.h_2.a;
    }
}
