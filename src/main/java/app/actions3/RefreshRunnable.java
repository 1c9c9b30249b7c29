/*
 * Runnable that calls VodPlayController.showMenu on the menus' player state. Any exception goes to
 * AppConfig.report instead of being thrown on the posting thread.
 */
package app.actions3;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.VodPlayController;
import studio.daldefen.ottnavigator.VodPlayMenus;

public final class RefreshRunnable implements Runnable {
    public final VodPlayMenus menus;

    public RefreshRunnable(VodPlayMenus vodPlayMenus) {
        this.menus = vodPlayMenus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            VodPlayController.showMenu(this.menus.playerState);
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
