/*
 * Callback that opens the category edit menu through CategoryMenus.showEditMenu, passing the
 * activity, the completion callback, the Category-typed result callback and the category, in that
 * order. Each value is forwarded exactly as captured, with nothing checked or changed first.
 */
package app.actions2;

import android.app.Activity;
import app.catalog.Category;

public final class ShowWithCallbacksAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Category $session;
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function1<Category, kotlin.Unit> $onResult;

    public ShowWithCallbacksAction(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, Category category) {
        super(0);
        this.$session = category;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        CategoryMenus.showEditMenu(this.$activity, this.$onDone, this.$onResult, this.$session);
        return kotlin.Unit.INSTANCE;
    }
}
