/*
 * Runs delayed actions on the activity's HUD handler from a FIFO queue of ScheduledEntry items.
 * Each entry holds a due time on the offset-corrected clock, an optional condition and an action.
 * Producers append an entry, then post this runnable at that entry's due time through postAt. Each
 * run looks only at the head of the queue: while the head is early it polls again every 20 ms,
 * otherwise it removes the head and fires its action if the condition allows.
 */
package playback;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import java.util.LinkedList;

import app.core.AppConfig;
import app.lifecycle.PauseAwareHandler;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ActionScheduler implements Runnable {
    public final PlayerActivity activity;
    public final LinkedList<ScheduledEntry> queue;

    public ActionScheduler(PlayerActivity activity) {
        this.activity = activity;
        this.queue = new LinkedList<>();
    }

    /**
     * Turns an absolute due time into a delay. A null, past or current due time posts at once: due
     * = now+150 gives postDelayed(150), and due = now-5 gives post. Nothing is posted once the
     * activity is finishing.
     */
    public final void postAt(Runnable runnable, Long dueTime) {
        PlayerActivity act = this.activity;
        if (!act.isFinishing()) {
            Lazy hudHandler = act.hudHandler;
            if (dueTime != null) {
                long delayMs = dueTime - (System.currentTimeMillis() + AppConfig.clockOffsetMs);
                if (delayMs > 0L) {
                    ((PauseAwareHandler) hudHandler.getValue()).postDelayed(runnable, delayMs);
                    return;
                }
            }
            PauseAwareHandler handler = (PauseAwareHandler) hudHandler.getValue();
            handler.post(runnable);
        }
    }

    @Override
    public final void run() {
        LinkedList<ScheduledEntry> q = this.queue;
        ScheduledEntry entry = q.peek();
        if (entry == null) {
            return;
        }
        long nowMs = System.currentTimeMillis() + AppConfig.clockOffsetMs;
        if (entry.dueTime > nowMs) {
            // Not due yet: check again shortly
            this.postAt(this, System.currentTimeMillis() + AppConfig.clockOffsetMs + 20);
        } else {
            // The entry is removed before its condition is checked, so an entry whose condition
            // returns false is dropped, not retried. A run handles at most one entry and does not
            // post itself again after firing.
            q.remove();
            Function0<Boolean> condition = entry.condition;
            if (condition == null || condition.invoke().booleanValue()) {
                entry.action.invoke();
            }
        }
    }

    public static final class ScheduledEntry {
        public final long dueTime;
        public final Function0<Boolean> condition;
        public final Function0<Unit> action;

        public ScheduledEntry(long dueTime, Function0<Boolean> condition, Function0<Unit> action) {
            this.dueTime = dueTime;
            this.condition = condition;
            this.action = action;
        }
    }
}
