/*
 * Loads a new VOD item into the controller. It copies the item's title and description and the
 * given url into the controller's VodInfo, sets duration to 0 and stores the item. It then binds
 * the titles, starts playback with playNow and calls showControls(false).
 */
package app.actions3;

import app.core.AppConfig;
import app.solravio.VodItem;
import studio.daldefen.ottnavigator.VodPlayController;

public final class UpdateStreamInfoRunnable implements Runnable {
    public final VodItem item;
    public final String url;
    public final boolean playNow;
    public final VodPlayController controller;

    public UpdateStreamInfoRunnable(VodPlayController vodPlayController, VodItem vodItem, String str, boolean z) {
        this.controller = vodPlayController;
        this.item = vodItem;
        this.url = str;
        this.playNow = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VodPlayController vodPlayController = this.controller;
        try {
            VodPlayController.VodInfo info = vodPlayController.getInfo();
            VodItem vodItem = this.item;
            String str = this.url;
            info.title = vodItem.info.getTitle();
            info.desc = vodItem.info.getDescription();
            info.url = str;
            // Zeroing the duration leaves no value from the previous item in info.
            info.duration = 0L;
            info.item = vodItem;
            // Info is filled in before bindTitles and startPlayback so both see the new title, url
            // and item.
            vodPlayController.getViews().bindTitles();
            vodPlayController.startPlayback(this.playNow);
            vodPlayController.showControls(false);
        } catch (Exception e) {
            // An exception part-way through leaves info partly updated and playback possibly not
            // started.
            AppConfig.report(null, e);
        }
    }
}
