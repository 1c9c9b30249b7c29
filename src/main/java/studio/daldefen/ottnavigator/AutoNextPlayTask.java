/*
 * Worker-side step of switching to another catalogue item: it looks up the item's title with
 * VodBrowser.titleOf, then hands the result to the main thread. With no title, the player is
 * closed through FinishActivityRunnable. Otherwise UpdateStreamInfoRunnable gets the controller,
 * item, title and autoplay flag. playVod schedules this task on a worker.
 */
package studio.daldefen.ottnavigator;


import app.actions3.FinishActivityRunnable;
import app.actions3.UpdateStreamInfoRunnable;

import app.core.AppConfig;

import app.actions.VodBrowser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.solravio.VodItem;

public final class AutoNextPlayTask extends Lambda implements Function0 {
    public final VodItem info;
    public final VodPlayController controller;
    /**
     * Passed unchanged to UpdateStreamInfoRunnable; playVod fills it from its forcePicker
     * argument.
     */
    public final boolean autoplay;

    @Override
    public final Object invoke() {
        VodItem vodItem = info;
        String title = VodBrowser.titleOf(vodItem);
        // delayMs is -1, so each branch takes the immediate post path on the main handler.
        long delayMs = ((Number) (-1)).longValue();
        Runnable task;
        if (title == null) {
            task = new FinishActivityRunnable(controller);
            if (delayMs <= 0L) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delayMs);
            }
        } else {
            task = new UpdateStreamInfoRunnable(controller, vodItem, title, autoplay);
            if (delayMs <= 0L) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delayMs);
            }
        }
        return Unit.INSTANCE;
    }

    public AutoNextPlayTask(VodItem item, VodPlayController playCtrl, boolean forcePicker) {
        super(0);
        info = item;
        controller = playCtrl;
        autoplay = forcePicker;
    }
}
