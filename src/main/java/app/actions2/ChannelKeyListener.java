/*
 * Handles keys for the item list of VodDetailsFragment. On key-down, the first auto-repeat of a
 * select key counts as a long press and opens the item menu with LongPressMenuCallback. The menu
 * key on its first press opens the same menu with MenuKeyCallback. Digit keys are consumed. Later
 * repeats of any key are consumed without action, and every other event returns false so it passes
 * on.
 */
package app.actions2;

import android.view.KeyEvent;
import android.view.View;

import app.actions4.KeyCodeSets;
import app.lists.Cache;
import app.solravio.VodItem;

public final class ChannelKeyListener implements View.OnKeyListener {
    public final VodDetailsFragment fragment;

    public ChannelKeyListener(VodDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;
        // 0 is KeyEvent.ACTION_DOWN, so key-up events are never consumed.
        if (event.getAction() == 0) {
            // From the second repeat on, the checks below are skipped and the event is consumed:
            // repeat count 5 goes straight to result = true.
            if (event.getRepeatCount() < 2) {
                int repeatCount = event.getRepeatCount();
                VodDetailsFragment fragment = this.fragment;
                // Repeat count 1 is the first auto-repeat of a held key; keys that aren't select
                // keys are passed on.
                if (repeatCount == 1) {
                    if (!KeyCodeSets.selectKeys.contains(keyCode)) {
                        return result;
                    }
                    Cache<VodItem> itemList = fragment.itemList;
                    if (itemList != null) {
                        VodItem item = itemList.getSelected();
                        if (item != null) {
                            androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                            VodItem parentItem = fragment.parentItem;
                            VodItemMenus.show(host, item, parentItem == null ? null : parentItem, false, new LongPressMenuCallback(fragment), 8);
                        }
                    }
                } else if (keyCode == 82) {
                    Cache<VodItem> itemList = fragment.itemList;
                    if (itemList != null) {
                        VodItem item = itemList.getSelected();
                        if (item != null) {
                            androidx.fragment.app.FragmentActivity host = fragment.requireActivity();
                            VodItem parentItem = fragment.parentItem;
                            VodItemMenus.show(host, item, parentItem == null ? null : parentItem, false, new MenuKeyCallback(fragment), 8);
                        }
                    }
                } else if (!(7 <= keyCode && keyCode < 17)) {
                    // Only the digit keys are consumed here.
                    return result;
                }
            }

            // Reached for a long-pressed select key, the menu key, a digit, or a key repeated
            // twice or more.
            result = true;
        }

        return result;
    }

}
