/*
 * Calls the stored callback with true on whatever thread runs it, logging any Exception instead of
 * letting it escape; PlaylistAddTask posts it to the main handler after scheduling a save.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.core.AppConfig;

public final class TrueCallbackRunnable implements Runnable {
    public final Function1<Boolean, Unit> callback;

    public TrueCallbackRunnable(Function1<Boolean, Unit> function1) {
        this.callback = function1;
    }


    @Override
    public final void run() {
        try {
            this.callback.invoke(true);
        } catch (Exception e) {
            AppConfig.logException(null, e);
        }
    }
}
