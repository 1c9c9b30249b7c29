/*
 * Menu action that shows the category again in the shared WorkerPool.channelIndex and then runs
 * the optional completion callback.
 */
package app.actions2;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;

public final class ResetGroupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category category;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;

    public ResetGroupAction(Category category, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.category = category;
        this.onFinish = function0;
    }

    @Override
    public final Object invoke() {
        Category category = this.category;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onFinish;
        // The extra arguments, null, false and 2, are forwarded to showCategory unchanged; only
        // the category varies between uses.
        ChannelRepository.showCategory(WorkerPool.channelIndex, category, null, false, 2);
        // onFinish may be null and is run only after showCategory returns, so a null callback just
        // skips that step.
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
