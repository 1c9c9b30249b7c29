/*
 * Deferred action that opens the sort mode menu for a category: invoking it passes the captured
 * category, activity and completion callback to CategoryMenus.showSortModeMenu and returns Unit.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;

public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category group;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;

    /**
     * The constructor takes activity, callback, category, while showSortModeMenu takes category,
     * activity, callback; the fields bridge the two orders.
     */
    public ReloadAction(Activity activity, kotlin.jvm.functions.Function0 function0, Category category) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.onFinished = function0;
    }

    @Override
    public final Object invoke() {
        Category group = this.group;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> onFinished = this.onFinished;
        CategoryMenus.showSortModeMenu(group, activity, onFinished);
        return kotlin.Unit.INSTANCE;
    }
}
