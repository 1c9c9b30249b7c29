/*
 * Deferred action bound to one category that, when invoked, asks the shared channel repository
 * index to show it.
 */
package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;

public final class ChannelRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Despite its name, this field holds a Category.
     */
    public final Category channel;

    public ChannelRefreshAction(Category category) {
        super(0);
        this.channel = category;
    }

    @Override
    public final Object invoke() {
        // Shows this one category again in the shared channel index.
        ChannelRepository.showCategory(WorkerPool.channelIndex, this.channel, null, false, 2);
        return kotlin.Unit.INSTANCE;
    }
}
