/*
 * Zero-argument callback that shows the channel action menu for one category through
 * CategoryMenus.showChannelActions. It passes the activity, a cancel callback and a callback that
 * receives the chosen category.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Category;

public final class ChannelMoveDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Category channel;

    public final android.app.Activity activity;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;
    public final kotlin.jvm.functions.Function1<Category, kotlin.Unit> onSelect;

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> onCancel = this.onCancel;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function1<Category, kotlin.Unit> onSelect = this.onSelect;
        // The category goes first here, while the constructor takes it last; keep the two orders
        // straight when editing.
        CategoryMenus.showChannelActions(this.channel, activity, onCancel, onSelect);
        return kotlin.Unit.INSTANCE;
    }

    public ChannelMoveDialogAction(Activity activity, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onSelect, Category channel) {
        // Arity 0 for the Function0 contract.
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
    }
}
