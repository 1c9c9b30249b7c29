package app.actions2;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;

public final class ToggleChannelHiddenOptionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Channel $item;

    public ToggleChannelHiddenOptionAction(Channel channel) {
        super(0);
        this.$item = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Flips the hidden option and treats null as false, so the first toggle sets true. The
        // options store then saves (its cache is the save task).
        ChannelOptions channelOptions = this.$item.getCachedEntry();
        Boolean bool = channelOptions.hidden;
        channelOptions.hidden = Boolean.valueOf(!(bool != null ? bool.booleanValue() : false));
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        channelNumbers.cache.clear();
        return kotlin.Unit.INSTANCE;
    }
}
