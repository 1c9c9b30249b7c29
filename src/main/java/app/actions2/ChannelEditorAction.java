package app.actions2;

import android.app.Activity;
import app.catalog.Category;

public final class ChannelEditorAction extends qa.h_2 implements pa.a_2 {
    public final Category channel;
    public final Activity activity;
    public final pa.a_2<fa.h_2> onDone;

    public ChannelEditorAction(Activity activity, pa.a_2 function0, Category category) {
        super(0);
        this.channel = category;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object k() {
        // Opens the multi-channel menu for this category, passing onDone through unchanged and
        // null in the third slot.
        ChannelMenus2.showMultiChannelMenu(this.activity, this.onDone, null, this.channel);
        return fa.h_2.a;
    }
}
