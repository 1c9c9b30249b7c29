/*
 * Callback that opens the multi-channel menu for a category with the activity and the completion
 * callback, passing null where the result callback goes. ShowSimpleAction makes the same call but
 * forwards a result callback there.
 */
package app.actions2;

import android.app.Activity;
import app.catalog.Category;

public final class ShowChooserAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Category $session;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;

    public ShowChooserAction(Activity activity, kotlin.jvm.functions.Function0 function0, Category category) {
        super(0);
        this.$session = category;
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        CategoryMenus.showMultiChannelMenu(this.$activity, this.$onDone, null, this.$session);
        return kotlin.Unit.INSTANCE;
    }
}
