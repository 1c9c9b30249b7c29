package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;

public final class DeleteItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Channel $item;

    public DeleteItemAction(Channel channel) {
        super(0);
        this.$item = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Shows the channel again (hidden false). OpenPlayerAction makes the same call with true.
        ChannelRepository.remove$default(WorkerPool.channelIndex, null, this.$item, false, 1);
        return kotlin.Unit.INSTANCE;
    }
}
