package studio.daldefen.ottnavigator;

import app.catalog.DurationUtils;
import app.catalog.TimeWindow;
import app.core.AppConfig;

/**
 * Posted 1 s after each seek key in the VOD player: once no key has come for a second, the
 * steps gathered in the controller's pending window are applied as one seek.
 */
public final class SeekCommitTask implements Runnable {
    public final VodPlayController controller;

    public SeekCommitTask(VodPlayController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        VodPlayController controller = this.controller;
        TimeWindow window = controller.statsCollector;
        // A later key press posts its own task; only the one a second after the last press seeks.
        if (window == null || window.timestamp + 1000L > System.currentTimeMillis() + AppConfig.timeOffset) {
            return;
        }
        long target = Math.max(0L, controller.getPlaybackPosition() + DurationUtils.getPeriodMillis(window));
        controller.statsCollector = null;
        controller.seeking = false;
        if (controller.player != null) {
            controller.player.seekTo(target);
        }
    }
}
