package app.actions;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppConfig;
import kotlin.jvm.functions.Function0;

/**
 * Base of WorkerPool's six executors (settings, options store, channel index, EPG, reminders,
 * VOD). Each keeps one pending schedule per kind of task: scheduling the same kind again cancels
 * the previous one.
 */
public abstract class ThrottledExecutor {
    /** Set by WorkerPool.setExecutor; WorkerPool.executor is used while it is null. */
    public ScheduledThreadPoolExecutor executor;
    private final HashMap<Class<?>, ScheduledFuture<?>> pending = new HashMap<>();

    public abstract void onStart();

    public abstract void onStop();

    /**
     * Runs task every periodMs (once if periodMs is not positive), first after initialDelayMs (-1 =
     * now). Dropped when there is no running executor.
     */
    public final void scheduleTask(Runnable task, long periodMs, long initialDelayMs) {
        ScheduledThreadPoolExecutor service = this.executor != null ? this.executor : WorkerPool.executor;
        if (service == null || service.isShutdown()) {
            return;
        }
        Class<?> kind = task instanceof ScheduledTask ? ((ScheduledTask) task).kind() : task.getClass();
        long delay = Math.max(0L, initialDelayMs);
        synchronized (this.pending) {
            ScheduledFuture<?> previous = this.pending.remove(kind);
            if (previous != null) {
                previous.cancel(false);
            }
            ScheduledFuture<?> future = periodMs > 0L
                    ? service.scheduleWithFixedDelay(task, delay, periodMs, TimeUnit.MILLISECONDS)
                    : service.schedule(task, delay, TimeUnit.MILLISECONDS);
            this.pending.put(kind, future);
        }
    }

    /**
     * Wraps a task of an executor. With skipWhileRunning, a run that starts while the previous one
     * is still busy is skipped. Failures are reported and do not cancel a periodic schedule.
     */
    public static class ScheduledTask implements Runnable {
        public final boolean skipWhileRunning;
        public final Object task;
        public final ThrottledExecutor owner;
        private final AtomicBoolean running = new AtomicBoolean();

        public ScheduledTask(boolean skipWhileRunning, Object task, ThrottledExecutor owner) {
            this.skipWhileRunning = skipWhileRunning;
            this.task = task;
            this.owner = owner;
        }

        final Class<?> kind() {
            return this.task.getClass();
        }

        @Override
        public final void run() {
            if (!this.running.compareAndSet(false, true) && this.skipWhileRunning) {
                return;
            }
            try {
                if (this.task instanceof Runnable) {
                    ((Runnable) this.task).run();
                } else {
                    ((Function0) this.task).invoke();
                }
            } catch (Exception e) {
                AppConfig.report(null, e);
            } finally {
                this.running.set(false);
            }
        }
    }
}
