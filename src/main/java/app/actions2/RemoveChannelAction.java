package app.actions2;

import app.actions.AppInitializer;
import app.actions.WorkerPool;
import app.catalog.Channel;

public final class RemoveChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;

    public RemoveChannelAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    /**
     * Clears the channel's player type by passing null.
     */
    @Override
    public final Object invoke() {
        // getClass() throws NullPointerException if dataLoader is null.
        WorkerPool.dataLoader.getClass();
        AppInitializer.setPlayerType(this.channel, null);
        return kotlin.Unit.INSTANCE;
    }
}
