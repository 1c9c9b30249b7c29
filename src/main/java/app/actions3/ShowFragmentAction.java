package app.actions3;

import androidx.fragment.app.q_2;

import base.Unit;
import functions.Func0;
import lambdas.Lambda;
import menu.MenuAction;
import menu.PopupMenuAction;
import studio.daldefen.ottnavigator.ChannelListFragment;

/**
 * Shows the popup menu action against the host returned by the fragment's P(). The second argument
 * is always null here.
 */
public final class ShowFragmentAction extends Lambda implements Func0 {
    public final MenuAction action;
    public final ChannelListFragment fragment;

    public ShowFragmentAction(PopupMenuAction popupMenuAction, ChannelListFragment channelListFragment) {
        super(0);
        this.action = popupMenuAction;
        this.fragment = channelListFragment;
    }

    @Override // functions.Func0
    public final Object invoke() {
        q_2 host = this.fragment.P();
        this.action.show(host, null);
        return Unit.INSTANCE;
    }
}
