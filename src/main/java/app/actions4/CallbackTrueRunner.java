/*
 * Runnable that hands Boolean.TRUE to a stored one-argument callback. HostReachability posts it to
 * the main handler after a host name resolves, and any Exception from the callback is logged
 * instead of propagating.
 */
package app.actions4;

import app.core.AppConfig;
import kotlin.jvm.functions.Function1;

public final class CallbackTrueRunner implements Runnable {

    public final Function1 $callback;

    public CallbackTrueRunner(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void run() {
        try {
            this.$callback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            AppConfig.logError((String) null, e);
        }
    }
}
