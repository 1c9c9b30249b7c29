/*
 * Shows the stored PreferenceItem by passing the fragment's host activity, and null, to its show
 * method.
 */
package app.actions3;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


import settings.PreferenceItem;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ShowFragmentAction extends Lambda implements Function0 {
    public final PreferenceItem action;
    public final ChannelListFragment fragment;

    public ShowFragmentAction(PreferenceItem popupMenuAction, ChannelListFragment channelListFragment) {
        super(0);
        this.action = popupMenuAction;
        this.fragment = channelListFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is.
        FragmentActivity host = this.fragment.requireActivity();
        this.action.show(host, null);
        return Unit.INSTANCE;
    }
}
