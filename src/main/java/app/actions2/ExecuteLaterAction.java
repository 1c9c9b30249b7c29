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
        // Removes every entry in the hidden-channels browser that is matched by a
        // ChannelChangedCheck built for the captured item.
        VodBrowser vodBrowser = WorkerPool.hiddenChannels;
        ChannelChangedCheck channelChangedCheck = new ChannelChangedCheck(this.$channel);
        vodBrowser.removeMatching(channelChangedCheck);
        return kotlin.Unit.INSTANCE;
    }
}
