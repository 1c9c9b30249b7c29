package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.actions4.BitmapCache;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class MainUiOpener extends Lambda implements Function0 {
    public final Activity activity;

    public MainUiOpener(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Does nothing when no fragment is found for the activity.
        ChannelListFragment fragment = BitmapCache.findFragment(this.activity);
        if(fragment != null) {
            ChannelListFragment.openChannels$default(fragment, false, true, true, 1);
        }

        return Unit.INSTANCE;
    }
}
