package app.actions3;

import android.view.View;

import app.lifecycle.ItemClickAction;
import app.lifecycle.LauncherMenu;

/**
 * Click on a launcher tile (kind 1): runs the tile's ItemClickAction.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final LauncherMenu menu;
    public final LauncherMenu.ItemView view;
    public final LauncherMenu.MenuItem item;
    public final int kind;

    public ClickActionListener(LauncherMenu menu, LauncherMenu.ItemView view, LauncherMenu.MenuItem item, int kind) {
        this.menu = menu;
        this.view = view;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        new ItemClickAction(this.view, this.menu, this.item).invoke();
    }
}
