package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the category's channels (the list the multi-channel actions work on).
 */
public final class SelectAllAction extends Lambda implements Function0 {
    public final Category group;

    public SelectAllAction(Category category) {
        super(0);
        this.group = category;
    }

    @Override
    public final Object invoke() {
        return ChannelRepository.query(WorkerPool.channelIndex, this.group, false, false, false, false, 30);
    }
}
