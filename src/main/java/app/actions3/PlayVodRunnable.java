/*
 * Hands the current VOD item to an external player and closes the in-app screen. It builds a
 * LaunchRequest from the menus' activity, copies the controller's title and url into it, passes it
 * to launchPlayer with 2, and then finishes the activity.
 */
package app.actions3;

import app.core.AppConfig;
import app.playlist2.ExternalPlayerLauncher;
import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.VodPlayController;
import studio.daldefen.ottnavigator.VodPlayMenus;

public final class PlayVodRunnable implements Runnable {
    public final VodPlayMenus menus;

    public PlayVodRunnable(VodPlayMenus vodPlayMenus) {
        this.menus = vodPlayMenus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            VodPlayActivity vodPlayActivity = this.menus.activity;
            VodPlayController vodPlayController = this.menus.playerState;
            // If the launch throws, the inner catch reports it and finish is skipped, so the
            // activity stays open. The outer try only covers reading the menus' fields.
            try {
                ExternalPlayerLauncher.LaunchRequest launchRequest = new ExternalPlayerLauncher.LaunchRequest(vodPlayActivity, false);
                launchRequest.extraText = vodPlayController.getInfo().title;
                // The url goes through setUriFromString instead of a direct field write; the title
                // is copied as plain text.
                launchRequest.setUriFromString(vodPlayController.getInfo().url);
                ExternalPlayerLauncher.launchPlayer(launchRequest, 2);
                this.menus.activity.finish();
            } catch (Exception e) {
                AppConfig.report(null, e);
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
