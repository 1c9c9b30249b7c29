package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

/**
 * A task that runs once, delayMs after it was first scheduled (AppConfig.schedule), across
 * restarts: the first schedule stores the due time (app clock) under the action's class name, later
 * ones wait for that stored time. The action is given a callback; calling it marks the task done,
 * so it never runs again. An action that returns without calling it runs again on the next
 * schedule.
 */
public final class ScheduledTask implements Runnable {
    public final long delayMs;
    public final Function1 action;

    public ScheduledTask(long delayMs, Function1 action) {
        this.delayMs = delayMs;
        this.action = action;
    }

    static SharedPreferences prefs() {
        return App2.AppContextHolder.get().getSharedPreferences("scheduled_tasks", Context.MODE_PRIVATE);
    }

    /**
     * Ms until the task is due (0 when overdue), or -1 once it is done. The first call stores the
     * due time.
     */
    public final long remainingMs() {
        String key = this.action.getClass().getName();
        long now = System.currentTimeMillis() + AppConfig.timeOffset;
        long due = prefs().getLong(key, 0L);
        if (due == 0L) {
            due = now + this.delayMs;
            prefs().edit().putLong(key, due).apply();
        }
        return due < 0L ? -1L : Math.max(0L, due - now);
    }

    @Override
    public final void run() {
        String key = this.action.getClass().getName();
        if (prefs().getLong(key, 0L) >= 0L) {
            this.action.invoke(new MarkDone(key));
        }
    }

    public static final class MarkDone extends Lambda implements Function0 {
        public final String key;

        public MarkDone(String key) {
            super(0);
            this.key = key;
        }

        @Override
        public final Object invoke() {
            prefs().edit().putLong(this.key, -1L).apply();
            return Unit.INSTANCE;
        }
    }
}
