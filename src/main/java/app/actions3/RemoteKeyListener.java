/*
 * Handles key events that no view consumed, opening the channel list's menu for the slash or menu
 * key.
 */
package app.actions3;

import android.view.KeyEvent;
import android.view.View;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class RemoteKeyListener implements View.OnUnhandledKeyEventListener {
    public final ChannelListFragment activity;

    public RemoteKeyListener(ChannelListFragment channelListFragment) {
        this.activity = channelListFragment;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        ChannelListFragment fragment = this.activity;
        // Only the first press counts: key-up events and auto-repeats while a key is held return
        // false, so each press opens the menu once.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            int keyCode = keyEvent.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_SLASH || keyCode == KeyEvent.KEYCODE_MENU) {
                fragment.showMenu(fragment.requireActivity());
                return true;
            }
        }
        return false;
    }
}
