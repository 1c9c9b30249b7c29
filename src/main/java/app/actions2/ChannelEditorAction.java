/*
 * Deferred action that opens the multi-channel menu for one category, using the activity and
 * completion callback it captured at construction.
 */
package app.actions2;

import android.app.Activity;
import app.catalog.Category;

public final class ChannelEditorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public ChannelEditorAction(Activity activity, kotlin.jvm.functions.Function0 function0, Category category) {
        super(0);
        this.channel = category;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // The third argument is passed as null; the category comes from the field named channel.
        CategoryMenus.showMultiChannelMenu(this.activity, this.onDone, null, this.channel);
        return kotlin.Unit.INSTANCE;
    }
}
