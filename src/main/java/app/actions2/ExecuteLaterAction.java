package app.actions2;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class ExecuteLaterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ VodItem $channel;

    public ExecuteLaterAction(VodItem vodItem) {
        super(0);
        this.$channel = vodItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Keeps the entries of the recent list that differ from the captured item's entry
        // (ChannelChangedCheck is true for them), so the item's own entry is removed.
        VodBrowser vodBrowser = WorkerPool.hiddenChannels;
        ChannelChangedCheck channelChangedCheck = new ChannelChangedCheck(this.$channel);
        vodBrowser.removeItemsWhere(channelChangedCheck);
        return kotlin.Unit.INSTANCE;
    }
}
