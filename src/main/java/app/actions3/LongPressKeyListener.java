/*
 * Turns holding a confirm key on a channel-list view into the same parental-unlock-then-dialog
 * step that a long click triggers.
 */
package app.actions3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.KeyEvent;
import android.view.View;

import app.actions.ParentalControl;
import studio.daldefen.ottnavigator.ChannelListFragment;
import app.actions4.KeyCodeSets;

public final class LongPressKeyListener implements View.OnKeyListener {
    public final ChannelListFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Function1<? super View, Unit> clickHandler = ChannelListFragment.clickHandler;
        // Fires only on a key-down event whose repeat count is 1, that is, once the key has been
        // held long enough to auto-repeat. The first press (repeat 0) and later repeats return
        // false, so normal key handling goes on.
        if (KeyCodeSets.confirmKeys.contains(Integer.valueOf(keyCode)) && keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 1) {
            ChannelListFragment channelListFragment = this.fragment;
            ParentalControl.requireUnlock(channelListFragment.requireActivity(), new ShowDialogAction(channelListFragment));
            return true;
        }
        return false;
    }

    public LongPressKeyListener(ChannelListFragment channelListFragment) {
        this.fragment = channelListFragment;
    }
}
