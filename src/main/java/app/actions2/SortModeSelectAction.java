package app.actions2;

import android.app.Activity;

import app.actions.ChannelRecord;
import app.actions.WorkerPool;
import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the chosen sort mode for the category (null: by default), saves it and reports onDone.
 */
public final class SortModeSelectAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0 onDone;
    public final Integer mode;

    public SortModeSelectAction(Category category, Activity activity, Function0 onDone, Integer mode) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = onDone;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        ChannelRecord record = this.category.getRecord();
        record.sort = this.mode;
        WorkerPool.cleanupTask.saveNow();
        Function0 onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
