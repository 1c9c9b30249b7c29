/*
 * Holds the app's background machinery: six shared executor singletons, a
 * ScheduledThreadPoolExecutor created when the class is first used, and helpers built on them. The
 * delay helpers runSoon, submit, post, schedule and similar all end up in scheduleDelayed, while
 * init and scheduleUpdate start the starter tasks after random delays. mapParallel and anyParallel
 * instead create a short-lived fixed pool per call and block until it finishes. Many fields and
 * methods are aliases for the same objects or calls.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;


import app.core.AppConfig;
import kotlin.sequences.Sequence;
import strings.StringTable;
import app.util.StringUtils;
import unnamed.Bootstrap;

public final class WorkerPool {
    public static boolean initialized;
    public static boolean scheduled;
    /**
     * Shared scheduler used by scheduleDelayed and scheduleUpdate, set by createExecutor.
     */
    public static ScheduledThreadPoolExecutor executor;
    public static boolean started;
    public static final AppInitializer dataLoader = new AppInitializer();
    public static final ChannelRepository channelIndex = new ChannelRepository();
    public static final EpgLoader itemLoader = new EpgLoader();
    public static final RequestQueue refreshTask = new RequestQueue();
    public static final VodBrowser hiddenChannels = new VodBrowser();
    public static final ChannelNumbers cleanupTask = new ChannelNumbers();
    // The same executors under the names other callers use.
    public static final ChannelRepository channels = channelIndex, repository = channelIndex, channelRepository = channelIndex, channelTools = channelIndex, shared = channelIndex;
    public static final ChannelNumbers optionsStore = cleanupTask, channelNumbers = cleanupTask, numbers = cleanupTask;
    public static final VodBrowser vodBrowser = hiddenChannels, library = hiddenChannels;
    public static final AppInitializer extraValues = dataLoader, preferences = dataLoader;
    public static final RequestQueue kind = refreshTask;
    /** Reloads the VOD tree (after a backup is restored). */
    public static final Runnable vodReload = new VodTreeRefreshTask(hiddenChannels, true);

    static {
        // Runs once, when the class is first used, so the shared executor exists before any
        // scheduling call.
        createExecutor();
    }

    /**
     * Points each of the six executors at the given scheduler; the static executor field used by
     * scheduleDelayed is left unchanged.
     */
    public static void setExecutor(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        for (ThrottledExecutor throttledExecutor : (List<ThrottledExecutor>) CollectionsKt.listOf(new ThrottledExecutor[]{dataLoader, cleanupTask, channelIndex, itemLoader, refreshTask, hiddenChannels})) {
            throttledExecutor.executor = scheduledThreadPoolExecutor;
        }
    }

    /**
     * Applies function1 to each item through a CollectResultPredicate built with the returned
     * list. With threads of 1 or less, items run in order on the caller's thread. Otherwise each
     * item is its own task on a new fixed pool of that many threads, and the call blocks until all
     * finish. An empty sequence gives an empty list.
     */
    public static <T, R> CopyOnWriteArrayList<R> mapParallel(Sequence items, Function1<? super T, ? extends R> function1, int threads) {
        try {
            CopyOnWriteArrayList<R> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
            CollectResultPredicate collectResultPredicate = new CollectResultPredicate((Function1) function1, (CopyOnWriteArrayList) copyOnWriteArrayList);
            if (items.iterator().hasNext()) {
                if (threads <= 1) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        collectResultPredicate.invoke(it.next());
                    }
                } else {
                    ExecutorService service = Executors.newFixedThreadPool(threads);
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        service.execute(new DispatchRunnable(collectResultPredicate, 1, it2.next()));
                    }
                    service.shutdown();
                    // Long.MAX_VALUE nanoseconds means waiting with no practical limit; an
                    // interruption here is rethrown through sneakyThrow.
                    service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                }
            }
            return copyOnWriteArrayList;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ScheduledThreadPoolExecutor createExecutor() {
        // The core size is at least 4, for example 4 threads on a 2-core device and 8 on an 8-core
        // one; threads are named exec-1, exec-2 and so on.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(Math.max(4, Runtime.getRuntime().availableProcessors()));
        scheduledThreadPoolExecutor.setThreadFactory(new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger();

            @Override
            public final Thread newThread(Runnable runnable) {
                return new Thread(runnable, "exec-" + this.counter.incrementAndGet());
            }
        });
        scheduledThreadPoolExecutor.setMaximumPoolSize(Math.max(12, Runtime.getRuntime().availableProcessors() * 2));
        // Delayed tasks still waiting are not run once the scheduler shuts down.
        scheduledThreadPoolExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        executor = scheduledThreadPoolExecutor;
        return scheduledThreadPoolExecutor;
    }

    /**
     * When threads or list size is at most 1, items run in order on the caller's thread, and a
     * result of 2 stops the loop. Otherwise the items are split into min(size, threads) queues.
     * Each queue is drained by a QueueDrainRunnable on its own pool thread, all sharing one flag
     * that starts true, and the call blocks until the pool finishes.
     */
    public static <T> void anyParallel(int threads, List<? extends T> list, Function1<? super T, Integer> function1) {
        try {
            if (threads <= 1 || list.size() <= 1) {
                for (T item : list) {
                    try {
                        if (function1.invoke(item).intValue() == 2) {
                            return;
                        }
                    } catch (Exception e) {
                        // interruptions are ignored, other failures are logged
                        if (!(e instanceof InterruptedException)) {
                            AppConfig.logError(null, e);
                        }
                    }
                }
                return;
            }
            AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            int threadCount = Math.min(list.size(), threads);
            LinkedList[] queues = new LinkedList[threadCount];
            for (int index = 0; index < threadCount; index++) {
                queues[index] = new LinkedList();
            }
            // spreads the items round-robin over the queues
            Iterator<? extends T> it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                T next = it.next();
                // Example: five items over two queues give items 0, 2 and 4 to the first queue and
                // 1 and 3 to the second.
                queues[index % threadCount].add(next);
                index++;
            }
            ExecutorService service = Executors.newFixedThreadPool(threadCount);
            for (int queueIndex = 0; queueIndex < threadCount; queueIndex++) {
                LinkedList queue = queues[queueIndex];
                service.execute(new QueueDrainRunnable(atomicBoolean, queue, function1));
            }
            service.shutdown();
            service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when no scheduler exists or it has been shut down; otherwise the task runs once
     * after delayMs milliseconds, wrapped in a TaskRunnable.
     */
    public static void scheduleDelayed(Number delayMs, Function0 function0) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor;
        if (scheduledThreadPoolExecutor == null) {
            return;
        }
        if (!scheduledThreadPoolExecutor.isShutdown()) {
            scheduledThreadPoolExecutor.schedule(new TaskRunnable(1, function0), delayMs.longValue(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Marks startup, prepares Bootstrap and flags the string table ready, then runs ThreadStarter2
     * once after a random delay of 10 to 25 seconds.
     */
    public static void init() {
        started = true;
        Bootstrap.INSTANCE.prepare();
        StringTable.ready = true;
        scheduleDelayed(StringUtils.randomBetween(StringUtils.secondsToMillis(10), StringUtils.secondsToMillis(25)), ThreadStarter2.INSTANCE);
    }

    /**
     * Sets scheduled and runs a ThreadStarter once after ms milliseconds. It uses the shared
     * scheduler, or a new one-thread scheduler when none exists, and does nothing if the chosen
     * scheduler is shut down.
     */
    public static void scheduleUpdate(long ms) {
        scheduled = true;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor;
        if (scheduledThreadPoolExecutor == null) {
            scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        if (scheduledThreadPoolExecutor.isShutdown()) {
            return;
        }
        scheduledThreadPoolExecutor.schedule(new ThreadStarter(), ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Uses a fixed 10 ms delay; scheduleWithDefaultDelay, submit, execute and post all forward
     * here.
     */
    public static void runSoon(Function0 task) {
        scheduleDelayed(10, task);
    }

    /**
     * Posts the task to AppConfig.mainHandler rather than to the scheduler.
     */
    public static void runOnMain(Function0 task) {
        AppConfig.mainHandler.getValue().post(new AppConfig.TaskRunnable(task));
    }

    public static void scheduleWithDefaultDelay(Function0 task) {
        runSoon(task);
    }

    public static void submit(Function0 task) {
        runSoon(task);
    }

    public static void execute(Function0 task) {
        runSoon(task);
    }

    public static void post(Function0 task) {
        runSoon(task);
    }

    public static void schedule(Number delayMs, Function0 task) {
        scheduleDelayed(delayMs, task);
    }

    public static void runDelayed(Number delayMs, Function0 task) {
        scheduleDelayed(delayMs, task);
    }

    /**
     * Runs the whole init sequence again, so another ThreadStarter2 is scheduled.
     */
    public static void reset() {
        init();
    }

    public static <T, R> CopyOnWriteArrayList<R> runAll(Sequence items, Function1<? super T, ? extends R> function1, int threads) {
        return mapParallel(items, function1, threads);
    }

    public static void scheduleDefaultUpdate() {
        scheduleRandomUpdate();
    }

    public static void prepare(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        setExecutor(scheduledThreadPoolExecutor);
    }

    public static <T, R> CopyOnWriteArrayList<R> runParallel(Sequence items, Function1<? super T, ? extends R> function1, int threads) {
        return mapParallel(items, function1, threads);
    }

    /**
     * The delay is random, between 2 and 20 minutes.
     */
    public static void scheduleRandomUpdate() {
        scheduleUpdate(StringUtils.randomBetween(StringUtils.minutesToMillis(2), StringUtils.minutesToMillis(20)));
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally, so the throw at each call site only lets the caller end without
        // a return value.
        throw (T) thrown;
    }

    /** Set while channel titles are wanted without the name of their playlist. */
    public static volatile boolean hideSource;
}
