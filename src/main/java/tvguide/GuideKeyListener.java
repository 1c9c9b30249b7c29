/*
 * Maps remote and keyboard keys on the guide root to TvGuideController navigation. The View
 * callback forwards to the dialog callback, so both share one set of rules. Key-down events handle
 * holds: auto-repeat moves the selection, and the first repeat of left, right or confirm opens a
 * menu. Key-up events perform the single-press action, and the return value reports whether the
 * key was consumed.
 */
package tvguide;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import app.actions2.ChannelMenus;

import app.catalog.Channel;

import app.actions4.KeyCodeSets;

public final class GuideKeyListener implements DialogInterface.OnKeyListener, View.OnKeyListener {
    public final TvGuideController controller;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return onKey((DialogInterface) null, keyCode, keyEvent);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        TvGuideController controller = this.controller;
        boolean handled = false;
        // A canceled event triggers nothing and is never consumed.
        if (!keyEvent.isCanceled()) {
            int action = keyEvent.getAction();
            if (action == 0) {
                // On left or right, a repeat count of exactly 1 fires once per hold, acting as a
                // long press that opens the category menu.
                if ((keyCode == 21 || keyCode == 22)) {
                    if (keyEvent.getRepeatCount() == 1) {
                        controller.showContextMenu();
                    }
                } else if (keyCode == 20) {
                    if (keyEvent.getRepeatCount() > 0) {
                        controller.selectNextProgram();
                    }
                } else if (keyCode == 19) {
                    if (keyEvent.getRepeatCount() > 0) {
                        controller.selectPreviousProgram();
                    }
                } else if (KeyCodeSets.confirmKeys.contains(keyCode)) {
                    if (keyEvent.getRepeatCount() == 1) {
                        GuideState state = controller.state;
                        Channel channel = state.selectedChannel;
                        ChannelMenus.showChannelMenuDefaults$default(28, state.activity, null, null, null, channel);
                    }
                } else if (keyCode == 166) {
                    controller.pageUp();
                } else if (keyCode == 167) {
                    controller.pageDown();
                } else {
                    // Keys not listed return false, so they are left unconsumed.
                    return handled;
                }
                handled = true;
            } else if (action == 1) {
                if (keyCode == 20) {
                    controller.selectNextProgram();
                } else if (keyCode == 19) {
                    controller.selectPreviousProgram();
                } else if (keyCode == 21) {
                    controller.scrollEarlier();
                } else if (keyCode == 22) {
                    controller.scrollLater();
                } else if (keyCode == 82) {
                    controller.showContextMenu();
                } else if (keyCode == 89 || keyCode == 275 || keyCode == 92) {
                    controller.pageUp();
                } else if (keyCode == 90 || keyCode == 274 || keyCode == 93) {
                    controller.pageDown();
                } else if (KeyCodeSets.confirmKeys.contains(keyCode)) {
                    controller.refreshDescription();
                } else {
                    return handled;
                }
                handled = true;
            }
        }
        return handled;
    }

    public GuideKeyListener(TvGuideController tvGuideController) {
        this.controller = tvGuideController;
    }
}
