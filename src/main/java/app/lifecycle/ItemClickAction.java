package app.lifecycle;

import android.view.View;

import app.actions4.BitmapCache;

public final class ItemClickAction extends qa.h_2 implements pa.a_2 {
    public final LauncherMenu.ItemView row;
    public final LauncherMenu menu;
    public final LauncherMenu.MenuItem item;

    /**
     * Records touch mode in BitmapCache when the row is in touch mode. A null row skips this step.
     */
    @Override
    public final Object k() {
        boolean active = BitmapCache.active;
        View view = row;
        if ((view != null && view.isInTouchMode() ? 1 : 0) != 0) {
            BitmapCache.touchMode = true;
        }
        LauncherMenu launcherMenu = menu;
        // The host menu is dismissed before the item's click runs with the activity and host.
        launcherMenu.mainHost.dismissMenu();
        item.onClick.g(launcherMenu.activity, launcherMenu.mainHost);
        return fa.h_2.a;
    }

    public ItemClickAction(LauncherMenu.ItemView row, LauncherMenu menu, LauncherMenu.MenuItem item) {
        super(0);
        this.row = row;
        this.menu = menu;
        this.item = item;
    }
}
