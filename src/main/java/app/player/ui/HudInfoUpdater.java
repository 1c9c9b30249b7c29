/*
 * A Runnable posted by HudInfoLoader that refreshes a HUD info view with the captured time and
 * channel on the handler's thread.
 */
package app.player.ui;

import app.catalog.Channel;

import studio.daldefen.ottnavigator.ui.views.HudInfoView;

import app.core.AppConfig;

public final class HudInfoUpdater implements Runnable {

    public final HudInfoView hudView;

    public final Channel hudInfo;

    public final long timeMs;

    @Override
    public final void run() {
        // Any Exception from update is logged rather than thrown, so it cannot escape into the
        // handler's message loop.
        try {
            this.hudView.update(this.timeMs, this.hudInfo);
        } catch (Exception error) {
            AppConfig.logError(null, error);
        }
    }

    public HudInfoUpdater(HudInfoView hudView, Channel hudInfo, long timeMs) {
        this.hudView = hudView;
        this.hudInfo = hudInfo;
        this.timeMs = timeMs;
    }
}
