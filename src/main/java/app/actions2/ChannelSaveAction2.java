package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class ChannelSaveAction2 extends qa.h_2 implements pa.a_2 {

    public final VodItem entry;

    public ChannelSaveAction2(VodItem item) {
        super(0);
        this.entry = item;
    }

    /**
     * Passes the bound item to hiddenChannels.save; ChannelRemoveAction passes it to remove.
     */
    @Override
    public final Object k() {
        WorkerPool.hiddenChannels.save(this.entry);
        return fa.h_2.a;
    }
}
