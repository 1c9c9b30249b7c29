package app.actions;

import android.app.Activity;

import app.actions4.BitmapCache;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class MainUiOpener extends qa.h_2 implements pa.a_2 {
    public final Activity activity;

    public MainUiOpener(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object k() {
        // Does nothing when no fragment is found for the activity.
        ChannelListFragment fragment = BitmapCache.findFragment(this.activity);
        if(fragment != null) {
            ChannelListFragment.openChannels$default(fragment, false, true, true, 1);
        }

        return fa.h_2.a;
    }
}
