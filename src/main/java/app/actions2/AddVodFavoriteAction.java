package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class AddVodFavoriteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final VodItem entry;

    public AddVodFavoriteAction(VodItem item) {
        super(0);
        this.entry = item;
    }

    /**
     * Passes the bound item to hiddenChannels.collapse (adds the favourite); ChannelRemoveAction passes it to expand.
     */
    @Override
    public final Object invoke() {
        WorkerPool.hiddenChannels.collapse(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
