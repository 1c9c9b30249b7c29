/*
 * Shared reset action that stops each of the six worker-pool executors and clears the
 * application's cache manager when one exists. It also resets parental control by zeroing both
 * unlock timestamps and clearing the unlocked flag. Callers use the single INSTANCE; invoke takes
 * no arguments and returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

import cache.CacheManager;
import studio.daldefen.ottnavigator.App2;

public final class CacheResetTask extends Lambda implements Function0 {
    public static final CacheResetTask INSTANCE = new CacheResetTask();

    public CacheResetTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        for (ThrottledExecutor throttledExecutor : (List<ThrottledExecutor>) CollectionsKt.listOf(new ThrottledExecutor[]{WorkerPool.dataLoader, WorkerPool.cleanupTask, WorkerPool.channelIndex, WorkerPool.itemLoader, WorkerPool.refreshTask, WorkerPool.hiddenChannels})) {
            throttledExecutor.onStop();
        }
        CacheManager cacheManager = App2.AppContextHolder.get().cacheManager;
        // The cache manager may be absent, in which case clearing is skipped instead of failing.
        if (cacheManager != null) {
            cacheManager.clear();
        }
        ParentalControl.mainUnlockUntil = 0L;
        ParentalControl.secondaryUnlockUntil = 0L;
        ParentalControl.unlocked = false;
        return Unit.INSTANCE;
    }
}
