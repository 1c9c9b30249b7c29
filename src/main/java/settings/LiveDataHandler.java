package settings;

import android.app.Activity;
import android.os.Handler;

import app.core.AppConfig;
import app.epg.SyncState;
import studio.daldefen.ottnavigator.TimedCache;

/**
 * If there is no live sync state, it calls onDone straight away. Otherwise it posts a LoadContext
 * for that state to the shared handler.
 */
public final class LiveDataHandler extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {
    public static final LiveDataHandler INSTANCE = new LiveDataHandler();
    public LiveDataHandler() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        // A null onDone is allowed: in that case the empty-state path finishes without any
        // callback.
        if ((SyncState) TimedCache.stateLive.d() == null) {
            pa.a_2<fa.h_2> onDone = actionContext.onDone;
            if (onDone != null) {
                onDone.k();
            }
        } else {
            // Read a second time because the value may have changed since the check above. It is
            // only used when still non-null.
            SyncState state = (SyncState) TimedCache.stateLive.d();
            if (state != null) {
                Activity activity = actionContext.activity;
                // With delay fixed at -1, the runnable goes through post() and runs without a
                // delay.
                final long delay = ((long) -1);

                Runnable r = new LoadContext(activity, state);
                if (delay <= 0) {
                    ((Handler) AppConfig.handler.getValue()).post(r);
                } else {
                    ((Handler) AppConfig.handler.getValue()).postDelayed(r, delay);
                }
            }
        }
        return fa.h_2.a;
    }
}
