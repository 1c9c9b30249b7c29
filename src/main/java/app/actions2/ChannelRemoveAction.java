package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class ChannelRemoveAction extends qa.h_2 implements pa.a_2 {

    public final VodItem entry;

    public ChannelRemoveAction(VodItem item) {
        super(0);
        this.entry = item;
    }

    @Override
    public final Object k() {
        // Passes the bound item to hiddenChannels.remove; ChannelSaveAction2 passes it to save.
        WorkerPool.hiddenChannels.remove(this.entry);
        return fa.h_2.a;
    }
}
