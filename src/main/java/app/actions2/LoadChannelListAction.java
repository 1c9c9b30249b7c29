package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;

/**
 * Returns the channel query result for one category as the action's value.
 */
public final class LoadChannelListAction extends qa.h_2 implements pa.a_2 {
    public final Category group;

    public LoadChannelListAction(Category category) {
        super(0);
        this.group = category;
    }

    @Override
    public final Object k() {
        return ChannelRepository.query(WorkerPool.channelIndex, this.group, false, false, false, true, 30);
    }
}
