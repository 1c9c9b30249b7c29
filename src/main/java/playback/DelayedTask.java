/*
 * When run, enqueues one action on an ActionScheduler, optionally only if the queue is empty or
 * after clearing it. It then posts the scheduler at the new entry's due time so the scheduler's
 * run picks the entry up.
 */
package playback;

import kotlin.jvm.functions.Function0;
import java.util.LinkedList;

import app.core.AppConfig;

public final class DelayedTask implements Runnable {
    public final ActionScheduler scheduler;
    public final long delayMs;
    public final Function0 condition;
    public final Function0 action;
    public final boolean clearFirst;
    public final boolean onlyIfEmpty;

    @Override
    public final void run() {
        ActionScheduler scheduler = this.scheduler;
        LinkedList<ActionScheduler.ScheduledEntry> queue = scheduler.queue;
        if (this.onlyIfEmpty && !queue.isEmpty()) {
            return;
        }
        if (this.clearFirst) {
            queue.clear();
        }
        // The due time is taken when this task runs, not when it is built: a delayMs of 20 gives
        // an entry due 20 ms after the post executes.
        long dueTime = System.currentTimeMillis() + AppConfig.clockOffsetMs + this.delayMs;
        ActionScheduler.ScheduledEntry entry = new ActionScheduler.ScheduledEntry(dueTime, this.condition, this.action);
        queue.addLast(entry);
        scheduler.postAt(scheduler, Long.valueOf(dueTime));
    }

    public DelayedTask(ActionScheduler owner, long delayMs, Function0 condition, ChannelSwitchAction action, boolean clearFirst, boolean onlyIfEmpty) {
        this.scheduler = owner;
        this.delayMs = delayMs;
        this.condition = condition;
        this.action = action;
        this.clearFirst = clearFirst;
        this.onlyIfEmpty = onlyIfEmpty;
    }
}
