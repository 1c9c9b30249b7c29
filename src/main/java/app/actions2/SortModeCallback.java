package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaving the sort-mode menu reopens the category's menu.
 */
public final class SortModeCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0 onDone;
    public final Category category;

    public SortModeCallback(Activity activity, Function0 onDone, Category category) {
        super(0);
        this.activity = activity;
        this.onDone = onDone;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        CategoryMenus.showChannelActions(this.category, this.activity, this.onDone, null);
        return Unit.INSTANCE;
    }
}
