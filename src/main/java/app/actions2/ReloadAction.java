package app.actions2;

import android.app.Activity;

import app.catalog.Category;

/**
 * Reloads one category.
 */
public final class ReloadAction extends qa.h_2 implements pa.a_2 {
    public final Category group;
    public final Activity activity;
    public final pa.a_2<fa.h_2> onFinished;

    /**
     * The parameter order (activity, callback, category) differs from the field order, so take
     * care at call sites.
     */
    public ReloadAction(Activity activity, pa.a_2 function0, Category category) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.onFinished = function0;
    }

    @Override
    public final Object k() {
        Category group = this.group;
        Activity activity = this.activity;
        pa.a_2<fa.h_2> onFinished = this.onFinished;
        ChannelMenus2.reloadGroup(group, activity, onFinished);
        return fa.h_2.a;
    }
}
