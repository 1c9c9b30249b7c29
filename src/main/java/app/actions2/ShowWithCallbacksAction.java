package app.actions2;

import android.app.Activity;
import app.catalog.Category;

/**
 * Deferred action that opens the category editor for the captured category, passing the done and
 * result callbacks through unchanged.
 */
public final class ShowWithCallbacksAction extends qa.Lambda implements pa.Function0 {
    public final /* synthetic */ Category $session;
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ pa.Function0<fa.Unit> $onDone;
    public final /* synthetic */ pa.Function1<Category, fa.Unit> $onResult;

    public ShowWithCallbacksAction(Activity activity, pa.Function0 function0, pa.Function1 function1, Category category) {
        super(0);
        this.$session = category;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onResult = function1;
    }

    @Override // pa.Function0
    public Object invoke() {
        ChannelMenus2.showCategoryEditor(this.$activity, this.$onDone, this.$onResult, this.$session);
        return fa.Unit.INSTANCE;
    }
}
