package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tasks.ScheduledTask;

/**
 * App-wide runtime helpers: the main-thread Handler, the clock offset added to
 * System.currentTimeMillis(), error logging, and running work on the main thread (schedule) or off
 * it (post, postDelayed, async).
 */
public final class AppConfig {

    /**
     * The main-thread Handler, made on first use.
     */
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(new MainHandlerFactory());
    // The same lazy Handler under the other names the start and signature checks read it by.
    public static final Lazy<Handler> logger = mainHandler;
    public static final Lazy<Handler> initializer = mainHandler;

    /**
     * Offset of the server clock against the device clock, in ms; the app's "now" is
     * System.currentTimeMillis() plus this. No code sets it, so it stays 0. The other names are
     * the same offset as callers read it.
     */
    public static long timeOffset;
    public static long clockOffset;
    public static long clockOffsetMs;
    public static long serverOffsetMs;
    public static long serverOffset;
    public static long cacheOffset;
    public static long offset;
    public static long activityTimeoutMs;
    public static long epgMarginMillis;
    public static long recentWindow;
    // How far ahead of now stored guide data reaches (a channel's time-shift reload spans it).
    public static long windowMillis = 14L * 86400000L;
    public static long expiryMargin;
    public static long hintDuration;
    public static long exitDelayMs;
    public static long updateDelayMillis;

    /**
     * Refresh and retry intervals in ms, set from the settings by AppInitializer.refreshSettings.
     */
    public static long refreshIntervalMs;
    public static long retryIntervalMs;

    private static final ExecutorService background = Executors.newCachedThreadPool();

    public static final class MainHandlerFactory extends Lambda implements Function0 {
        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Runs a task and logs what it throws.
     */
    public static final class TaskRunnable implements Runnable {
        public final Function0 task;

        public TaskRunnable(Function0 task) {
            this.task = task;
        }

        @Override
        public final void run() {
            try {
                this.task.invoke();
            } catch (Exception e) {
                logError(null, e);
            }
        }
    }

    public static void logError(String message, Throwable error) {
        Log.e("AppConfig", message != null ? message : String.valueOf(error), error);
    }

    public static void report(String message, Throwable error) {
        logError(message, error);
    }

    public static void reportError(String message, Throwable error) {
        logError(message, error);
    }

    public static void log(String message, Throwable error) {
        logError(message, error);
    }

    public static void logException(String message, Throwable error) {
        logError(message, error);
    }

    /**
     * Runs the task off the main thread; its callers post their UI step back to the main handler.
     */
    public static void post(Function0 task) {
        runAsync(task);
    }

    /**
     * Runs the task on the main thread after delayMs.
     */
    public static void schedule(Number delayMs, Function0 task) {
        ((Handler) mainHandler.getValue()).postDelayed(new TaskRunnable(task), delayMs.longValue());
    }

    /**
     * Runs a once-only task on the main thread when it is due; nothing once it is done (see
     * tasks.ScheduledTask).
     */
    public static void schedule(ScheduledTask task) {
        long remaining = task.remainingMs();
        if (remaining >= 0L) {
            ((Handler) mainHandler.getValue()).postDelayed(task, remaining);
        }
    }

    public static void runDelayed(Number delayMs, Function0 task) {
        schedule(delayMs, task);
    }

    /**
     * Runs the task off the main thread after delayMs.
     */
    public static void postDelayed(Number delayMs, Function0 task) {
        ((Handler) mainHandler.getValue()).postDelayed(new AsyncStart(task), delayMs.longValue());
    }

    public static void scheduleDelayed(Number delayMs, Function0 task) {
        schedule(delayMs, task);
    }

    public static void scheduleAfter(Number delayMs, Function0 task) {
        schedule(delayMs, task);
    }

    /**
     * Runs the task off the main thread.
     */
    public static void runAsync(Function0 task) {
        background.execute(new TaskRunnable(task));
    }

    public static void execute(Function0 task) {
        runAsync(task);
    }

    public static void runInBackground(Function0 task) {
        runAsync(task);
    }

    public static void runOnWorker(Function0 task) {
        runAsync(task);
    }

    public static void runOnBackground(Function0 task) {
        runAsync(task);
    }

    /**
     * Runs a network check off the main thread after delayMs.
     */
    public static void checkHost(Number delayMs, Function0 task) {
        ((Handler) mainHandler.getValue()).postDelayed(new AsyncStart(task), delayMs.longValue());
    }

    public static final class AsyncStart implements Runnable {
        public final Function0 task;

        public AsyncStart(Function0 task) {
            this.task = task;
        }

        @Override
        public final void run() {
            runAsync(this.task);
        }
    }
}
