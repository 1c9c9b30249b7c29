/*
 * Handles activation of the EPG entry. With no sync state in TimedCache.stateLive, it only calls
 * the context's onDone callback. Otherwise it posts an EpgRefreshTask, built from the activity and
 * that state, to the main handler.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import app.core.AppConfig;
import app.epg.SyncState;
import studio.daldefen.ottnavigator.TimedCache;

public final class LiveDataHandler extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final LiveDataHandler INSTANCE = new LiveDataHandler();
    public LiveDataHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        if ((SyncState) TimedCache.stateLive.getValue() == null) {
            // onDone may be null, in which case this path does nothing at all.
            Function0<Unit> onDone = actionContext.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        } else {
            // The value is read and null-checked again, so a state cleared between the two reads
            // skips the refresh.
            SyncState state = (SyncState) TimedCache.stateLive.getValue();
            if (state != null) {
                Activity activity = actionContext.activity;
                // With delay fixed at -1, the check below always takes the immediate post branch.
                final long delay = ((long) -1);

                // On this path onDone is not invoked here; the task receives only the activity and
                // the state.
                Runnable r = new EpgRefreshTask(activity, state);
                if (delay <= 0) {
                    AppConfig.mainHandler.getValue().post(r);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(r, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
