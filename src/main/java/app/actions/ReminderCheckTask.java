package app.actions;

/**
 * RequestQueue's periodic task (every 20 s): polls the queue, which drops reminders that have
 * ended.
 */
public final class ReminderCheckTask implements Runnable {
    public final RequestQueue queue;

    public ReminderCheckTask(RequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        this.queue.pollDue();
    }
}
