/*
 * Runs a launcher entry's click. It records touch mode, dismisses the host's menu, then invokes
 * the item's onClick with the menu's activity and host fragment.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.View;

import app.actions4.BitmapCache;

public final class ItemClickAction extends Lambda implements Function0 {
    public final LauncherMenu.ItemView row;
    public final LauncherMenu menu;
    public final LauncherMenu.MenuItem item;

    @Override
    public final Object invoke() {
        View view = row;
        // This only ever sets BitmapCache.touchMode to true, never back to false; a null row skips
        // the check.
        if (view != null && view.isInTouchMode()) {
            BitmapCache.touchMode = true;
        }
        LauncherMenu launcherMenu = menu;
        // The menu is dismissed before onClick runs, so whatever the click opens comes after the
        // dismissal.
        launcherMenu.mainHost.dismissMenu();
        item.onClick.invoke(launcherMenu.activity, launcherMenu.mainHost);
        return Unit.INSTANCE;
    }

    public ItemClickAction(LauncherMenu.ItemView row, LauncherMenu menu, LauncherMenu.MenuItem item) {
        super(0);
        this.row = row;
        this.menu = menu;
        this.item = item;
    }
}
