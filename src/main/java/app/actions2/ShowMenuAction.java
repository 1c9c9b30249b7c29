/*
 * Callback that calls buildMenu on the shared channel index for the captured category, with four
 * false flags and 62. Unlike the other actions here, it returns that result instead of Unit.
 */
package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;

public final class ShowMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Category $session;

    public ShowMenuAction(Category category) {
        super(0);
        this.$session = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return ChannelRepository.buildMenu$default(WorkerPool.channelIndex, this.$session, false, false, false, false, 62);
    }
}
