/*
 * Long-press handler with two modes chosen by kind. With kind 0, first is an ActionMenu.Item and
 * second is its ActionMenu: the menu is closed and the item's long-click task is posted to the
 * main handler. With any other kind, first is an Activity and second is a VodItem whose item menu
 * is shown.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import strings.LookupStrings;
import app.core.AppConfig;
import app.solravio.VodItem;
import app.actions2.VodItemMenus;

public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public LongClickListener(Object one, int kind, Object two) {
        this.kind = kind;
        this.first = one;
        this.second = two;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        // kind 0: menu item inside a ActionMenu, otherwise a VOD item
        switch (kind) {
            case 0:
                ActionMenu menu = (ActionMenu) second;
                ActionMenu.Item menuItem = (ActionMenu.Item) first;
                if (menuItem.longClickAction != null) {
                    menu.dismiss();
                    long delay = -1L;
                    MenuLongClickTask task = new MenuLongClickTask(menuItem);
                    if (delay <= 0) {
                        // With delay at -1 the task goes through post, so it runs on a later
                        // main-loop turn after the dismissal.
                        AppConfig.mainHandler.getValue().post(task);
                    } else {
                        AppConfig.mainHandler.getValue().postDelayed(task, delay);
                    }
                } else {
                    // Without a long-click action the press is not consumed, so the view's normal
                    // long-click handling continues.
                    return false;
                }
                return true;
            default:
                Activity activity = (Activity) first;
                VodItem node = (VodItem) second;
                LookupStrings.get(-217050800164095L);
                LookupStrings.get(-217093749837055L);
                VodItemMenus.show(activity, node, null, true, null, 20);
                return true;
        }
    }
}
