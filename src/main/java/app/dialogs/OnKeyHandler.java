/*
 * Key listener for the player navigator's list. Activity keys stamp navigator.lastKeyTime with the
 * system clock shifted by AppConfig.timeOffset. A clean key-up of a non-select key that maps to
 * CLOSE closes the navigator and then passes CLOSE to the controller. A select key held until its
 * first repeat runs the selected entry's action, or opens the channel menu for a channel.
 */
package app.dialogs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.actions2.ChannelMenus;
import app.actions4.KeyCodeSets;
import app.actions4.Menus;
import app.catalog.Channel;
import app.core.AppConfig;
import app.lists.Cache;
import app.player.PlayerController;
import settings.KeyAction;

public final class OnKeyHandler implements View.OnKeyListener {
    public final PlayerNavigator navigator;
    public final Activity activity;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (KeyCodeSets.activityKeys.contains(keyCode)) {
            navigator.lastKeyTime = System.currentTimeMillis() + AppConfig.timeOffset;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && event.getRepeatCount() == 0
                && !KeyCodeSets.selectKeys.contains(keyCode)) {
            // Only CLOSE is handled here. Any other action falls through to the long-press check
            // below and, failing that, returns false.
            KeyAction action = Menus.actionForKey(keyCode, null);
            switch (action) {
                case CLOSE:
                    navigator.close();
                    navigator.controller.handleAction(KeyAction.CLOSE);
                    return true;
                default:
                    break;
            }
        }
        // long press on a select key
        if (event.getAction() == KeyEvent.ACTION_DOWN && !event.isCanceled() && event.getRepeatCount() == 1
                && KeyCodeSets.selectKeys.contains(keyCode)) {
            Cache<Object> list = navigator.list;
            // navigator.list is dereferenced without a check, so it must be set before any key
            // arrives.
            Object selected = list.getSelected();
            if (selected != null) {
                if (selected instanceof PlayerNavigator.ListEntry) {
                    PlayerNavigator.ListEntry entry = (PlayerNavigator.ListEntry) selected;
                    PlayerController controller = navigator.controller;
                    // The entry's action receives both the controller and the navigator.
                    entry.action.invoke(controller, navigator);
                    return true;
                }
                if (selected instanceof Channel) {
                    ChannelMenus.showChannelMenuDefaults$default(28, activity, null, null, null, (Channel) selected);
                }
                // Other selected types still consume the long press, while no selection leaves the
                // event unconsumed.
                return true;
            }
        }
        return false;
    }

    public OnKeyHandler(Activity activity, PlayerNavigator navigator) {
        this.navigator = navigator;
        this.activity = activity;
    }
}
