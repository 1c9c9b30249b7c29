package app.actions2;

import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.playlist2.ChannelCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the chosen type for the category, saves it and reports onDone.
 */
public final class AssignChannelTypeAction extends Lambda implements Function0 {
    public final Category category;
    public final ChannelCategory type;
    public final Function0 onDone;

    public AssignChannelTypeAction(Category category, ChannelCategory type, Function0 onDone) {
        super(0);
        this.category = category;
        this.type = type;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        ChannelRecord record = this.category.getRecord();
        record.type = this.type.name();
        WorkerPool.cleanupTask.saveNow();
        Function0 onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
