/*
 * Queries the shared channel index for one category's channels. Unlike most actions here it
 * returns the list itself instead of Unit, so callers can use the result.
 */
package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;

public final class LoadChannelListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category group;

    public LoadChannelListAction(Category category) {
        super(0);
        this.group = category;
    }

    @Override
    public final Object invoke() {
        return ChannelRepository.query(WorkerPool.channelIndex, this.group, false, false, false, true, 30);
    }
}
