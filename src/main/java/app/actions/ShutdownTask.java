/*
 * Runs a fixed startup sequence: the refresh task, the data loader's onStart, a ping task
 * scheduled 10 ms later on the given executor, onStart for five ThrottledExecutors in list order,
 * and finally the finish task. Failures in any onStart are reported through EventLogger and do not
 * stop the remaining starts, but exceptions from the refresh or finish tasks propagate out of run.
 */
package app.actions;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import app.actions3.StartupLoad;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.playlist2.EventLogger;
import studio.daldefen.ottnavigator.StartupTask;

public final class ShutdownTask implements Runnable {

    public final Function0<?> refreshTask;
    public final Function0<?> pingTask;
    public final Function0<?> finishTask;
    public final ScheduledThreadPoolExecutor executor;

    public ShutdownTask(app.actions3.StartupTask startUpTask, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, StartupLoad pingAction, StartupTask finishTask) {
        this.refreshTask = startUpTask;
        this.executor = scheduledThreadPoolExecutor;
        this.pingTask = pingAction;
        this.finishTask = finishTask;
    }

    @Override
    public final void run() {
        this.refreshTask.invoke();
        for (AppInitializer initializer : Collections.singletonList(WorkerPool.dataLoader)) {
            try {
                initializer.onStart();
            } catch (Exception e) {
                EventLogger.reportError(e);
            }
        }
        // The ping is only scheduled here; it runs on the executor about 10 ms later, independent
        // of the starts below.
        this.executor.schedule(new TaskRunnable(1, this.pingTask), 10L, TimeUnit.MILLISECONDS);
        for (ThrottledExecutor executor : (List<ThrottledExecutor>) CollectionsKt.listOf(new ThrottledExecutor[]{WorkerPool.cleanupTask, WorkerPool.channelIndex, WorkerPool.itemLoader, WorkerPool.refreshTask, WorkerPool.hiddenChannels})) {
            try {
                executor.onStart();
            } catch (Exception e) {
                EventLogger.reportError(e);
            }
        }
        this.finishTask.invoke();
    }
}
