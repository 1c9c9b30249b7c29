package app.actions2;

import android.app.Activity;

import app.catalog.Category;

public final class ChannelMoveDialogAction extends qa.h_2 implements pa.a_2 {
    public final Category channel;

    public final android.app.Activity activity;

    public final pa.a_2<fa.h_2> onCancel;
    public final pa.l_2<Category, fa.h_2> onSelect;

    @Override
    public final Object k() {
        pa.a_2<fa.h_2> onCancel = this.onCancel;
        Activity activity = this.activity;
        pa.l_2<Category, fa.h_2> onSelect = this.onSelect;
        // Deferred action; the category and both callbacks are passed to the menu unchanged.
        ChannelMenus2.showChannelActions(this.channel, activity, onCancel, onSelect);
        return fa.h_2.a;
    }

    public ChannelMoveDialogAction(Activity activity, pa.a_2 onCancel, pa.l_2 onSelect, Category channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
    }
}
