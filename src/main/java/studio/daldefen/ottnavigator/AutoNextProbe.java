/*
 * Resume check run on a worker after startPlayback. It asks HistoryStore for the item's saved
 * position. When that is over 30 seconds, it stamps the controller's lastActivityTime and posts
 * DelayedStreamTimeoutRunnable with that value to the main thread. A missing position, or one of
 * 30 or less, does nothing.
 */
package studio.daldefen.ottnavigator;


import app.actions3.DelayedStreamTimeoutRunnable;

import app.core.AppConfig;

import app.actions.HistoryStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.solravio.VodItem;

public final class AutoNextProbe extends Lambda implements Function0 {
    public final VodItem info;
    public final VodPlayController controller;

    @Override
    public final Object invoke() {
        Integer ret = HistoryStore.findPosition(info, null, 2);
        if (ret != null) {
            int seconds = ret.intValue();
            // Strictly greater: 31 triggers the timeout runnable, 30 does not.
            if (seconds > 30) {
                controller.lastActivityTime = System.currentTimeMillis() + AppConfig.timeOffset;
                long delayMs = ((Number) (-1)).longValue();
                Runnable task = new DelayedStreamTimeoutRunnable(controller, seconds);
                if (delayMs <= 0L) {
                    AppConfig.mainHandler.getValue().post(task);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(task, delayMs);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public AutoNextProbe(VodItem item, VodPlayController playCtrl) {
        super(0);
        info = item;
        controller = playCtrl;
    }
}
