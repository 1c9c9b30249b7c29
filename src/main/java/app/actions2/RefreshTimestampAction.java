package app.actions2;

import strings.LookupStrings;
import app.actions.DataLoader;
import app.actions.WorkerPool;
import app.core.AppConfig;

public final class RefreshTimestampAction extends qa.h_2 implements pa.a_2 {

    public final pa.a_2<fa.h_2> callback;

    public RefreshTimestampAction(pa.a_2<fa.h_2> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object k() {
        DataLoader dataLoader = WorkerPool.dataLoader;
        String key = LookupStrings.get(-166709488487679L);
        fa.e mainHandler = AppConfig.mainHandler;
        // The stored time is the device clock plus AppConfig.timeOffset, so a clock of 1000 with
        // an offset of 500 stores 1500.
        Long timestamp = System.currentTimeMillis() + AppConfig.timeOffset;
        dataLoader.getClass();
        DataLoader.pushIntField(key, timestamp);
        WorkerPool.channelIndex.rebuild = false;
        pa.a_2<fa.h_2> function0 = this.callback;
        // The callback is optional and runs only after the value is stored and the rebuild flag is
        // cleared.
        if (function0 != null) {
            function0.k();
        }
        return fa.h_2.a;
    }
}
