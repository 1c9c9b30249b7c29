package app.actions4;

import core.Lazy;
import functions.Function1;
import app.core.AppConfig;

/**
 * Delivers false to $callback. Exceptions thrown by the callback are logged, not rethrown.
 */
public final class CallbackFalseRunner implements Runnable {

    public final Function1 $callback;

    public CallbackFalseRunner(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void run() {
        try {
            this.$callback.invoke(Boolean.FALSE);
        } catch (Exception e) {
            Lazy lazy = AppConfig.mainHandler;
            AppConfig.logError((String) null, e);
        }
    }
}
