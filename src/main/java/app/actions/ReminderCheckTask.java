package app.actions;

import java.util.ArrayList;
import java.util.Map;

import app.core.AppConfig;

/**
 * RequestQueue's periodic task (every 20 s): drops reminders whose programme has ended. Due
 * reminders stay for the player's poll (RequestQueue.pollDue).
 */
public final class ReminderCheckTask implements Runnable {
    public final RequestQueue queue;

    public ReminderCheckTask(RequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis() + AppConfig.epgMarginMillis;
        ArrayList<String> ended = new ArrayList<>();
        for (Map.Entry<String, RequestQueue.Entry> entry : new ArrayList<>(this.queue.entries.entrySet())) {
            if (entry.getValue().item.end < now) {
                ended.add(entry.getKey());
            }
        }
        for (String key : ended) {
            this.queue.entries.remove(key);
        }
    }
}
