package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;

import studio.daldefen.ottnavigator.ChannelListFragment;
import app.actions4.BitmapCache;

/**
 * Refreshes the channel list of the activity, if it shows one; otherwise does nothing. Used as the
 * callback after a profile switch.
 */
public final class ProfileSwitchRefreshTask extends Lambda implements Function0 {
    public final Activity activity;

    public ProfileSwitchRefreshTask(Activity activity) {
        super(0);
        this.activity = activity;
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
