package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;

/**
 * Shows the category through the channel index again, then runs the optional callback.
 */
public final class ResetGroupAction extends qa.h_2 implements pa.a_2 {
    public final Category category;
    public final pa.a_2<fa.h_2> onFinish;

    public ResetGroupAction(Category category, pa.a_2<fa.h_2> function0) {
        super(0);
        this.category = category;
        this.onFinish = function0;
    }

    @Override
    public final Object k() {
        Category category = this.category;
        pa.a_2<fa.h_2> function0 = this.onFinish;
        ChannelRepository.showCategory(WorkerPool.channelIndex, category, null, false, 2);
        // The callback may be null, and it runs only after the category is shown.
        if (function0 != null) {
            function0.k();
        }
        return fa.h_2.a;
    }
}
