package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class ChannelRemoveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final VodItem entry;

    public ChannelRemoveAction(VodItem item) {
        super(0);
        this.entry = item;
    }

    @Override
    public final Object invoke() {
        // Passes the bound item to hiddenChannels.expand (removes the favourite); AddVodFavoriteAction passes it to collapse.
        WorkerPool.hiddenChannels.expand(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
