/*
 * Runnable that hands Boolean.FALSE to a stored one-argument callback. HostReachability posts it
 * to the main handler when a host name does not resolve, and any Exception the callback throws is
 * logged rather than escaping run.
 */
package app.actions4;

import app.core.AppConfig;
import kotlin.jvm.functions.Function1;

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
            AppConfig.logError((String) null, e);
        }
    }
}
