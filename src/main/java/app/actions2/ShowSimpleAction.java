/*
 * Callback that opens the multi-channel menu for the captured category, forwarding the activity,
 * completion callback and result callback unchanged. ShowChooserAction makes the same call with
 * null in place of the result callback. ShowWithCallbacksAction takes these same four values but
 * opens the edit menu.
 */
package app.actions2;

import android.app.Activity;
import app.catalog.Category;

public final class ShowSimpleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Category $session;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;
    public final /* synthetic */ kotlin.jvm.functions.Function1<Category, kotlin.Unit> $onResult;

    public ShowSimpleAction(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, Category category) {
        super(0);
        this.$session = category;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        CategoryMenus.showMultiChannelMenu(this.$activity, this.$onDone, this.$onResult, this.$session);
        return kotlin.Unit.INSTANCE;
    }
}
