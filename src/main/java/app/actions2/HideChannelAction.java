/*
 * Schedules a RemoveMatchingTask for the stored VodItem through WorkerPool with the default delay,
 * so the removal runs later rather than inside invoke.
 */
package app.actions2;

import app.actions.RemoveMatchingTask;
import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class HideChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodItem channel;

    public HideChannelAction(VodItem vodItem) {
        super(0);
        this.channel = vodItem;
    }

    @Override
    public final Object invoke() {
        VodItem channel = this.channel;
        // Calling getClass() only checks that hiddenChannels is non-null before the task is
        // scheduled.
        WorkerPool.hiddenChannels.getClass();
        WorkerPool.scheduleWithDefaultDelay(new RemoveMatchingTask(channel));
        return kotlin.Unit.INSTANCE;
    }
}
