/*
 * Deferred action that stores the current time, adjusted by AppConfig.timeOffset, as a setting. It
 * then clears the channel index's rebuild flag and runs an optional callback.
 */
package app.actions2;

import strings.LookupStrings;
import app.actions.AppInitializer;
import app.actions.WorkerPool;
import app.core.AppConfig;

public final class RefreshTimestampAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public RefreshTimestampAction(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        AppInitializer dataLoader = WorkerPool.dataLoader;
        String key = LookupStrings.get(-166709488487679L);
        kotlin.Lazy mainHandler = AppConfig.mainHandler;
        // The local clock plus the offset; e.g. 1000 ms with an offset of 250 stores 1250.
        Long timestamp = System.currentTimeMillis() + AppConfig.timeOffset;
        dataLoader.getClass();
        AppInitializer.storeSetting(key, timestamp);
        WorkerPool.channelIndex.rebuild = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.callback;
        // A null callback is allowed and skipped.
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
