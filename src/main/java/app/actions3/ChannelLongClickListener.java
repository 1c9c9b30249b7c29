/*
 * Handles a long click on a channel-list view by asking ParentalControl for an unlock on the
 * fragment's host activity, with a ShowDialogAction for that fragment as the follow-up.
 */
package app.actions3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import app.actions.ParentalControl;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelListFragment fragment;

    @Override
    public final boolean onLongClick(View view) {
        Function1<? super View, Unit> clickHandler = ChannelListFragment.clickHandler;
        ChannelListFragment channelListFragment = this.fragment;
        ParentalControl.requireUnlock(channelListFragment.requireActivity(), new ShowDialogAction(channelListFragment));
        // Returning true marks the long press as consumed, so the view does not also deliver a
        // normal click.
        return true;
    }

    public ChannelLongClickListener(ChannelListFragment channelListFragment) {
        this.fragment = channelListFragment;
    }
}
