package app.actions2;

import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleCategoryHiddenAction extends Lambda implements Function0 {

    public final Category category;

    public ToggleCategoryHiddenAction(Category category) {
        super(0);
        this.category = category;
    }

    @Override
    public final Object invoke() {
        ChannelRecord cfg = this.category.getEntry();
        Boolean bool = cfg.hidden;
        // A null flag counts as false, so the first toggle on an unset category hides it.
        cfg.hidden = !(bool == null ? false : bool.booleanValue());
        // Channel numbering is refreshed after every toggle.
        WorkerPool.channelNumbers.refresh();
        return Unit.INSTANCE;
    }
}
