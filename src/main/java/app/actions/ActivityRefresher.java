package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;
import app.actions4.BitmapCache;

/**
 * Runs whenever the profile menu is dismissed: refreshes the activity's channel list, whose tiles
 * show the profiles. The callback is the chooser's back action; it runs only when the user leaves
 * the chooser, not here.
 */
public final class ActivityRefresher extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0 callback;

    public ActivityRefresher(Activity activity, Function0 callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ChannelListFragment channelListFragment = BitmapCache.findChannelList(this.activity);
        if (channelListFragment != null) {
            ChannelListFragment.refresh(channelListFragment, false, true, true, 1);
        }
        return Unit.INSTANCE;
    }
}
