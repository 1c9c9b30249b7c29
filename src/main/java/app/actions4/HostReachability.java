/*
 * Checks whether a host name resolves by calling InetAddress.getByName on it. It reports the
 * outcome to a Boolean callback on the main thread: CallbackTrueRunner on success,
 * CallbackFalseRunner on UnknownHostException. The lookup itself blocks whichever thread invokes
 * this task; only the callback is moved to the main handler.
 */
package app.actions4;


import java.net.InetAddress;
import java.net.UnknownHostException;

import app.actions2.DomainCheckAction;
import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HostReachability extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $callback;
    public final String $url;

    public HostReachability(String url, DomainCheckAction callback) {
        super(0);
        this.$url = url;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        Function1<Boolean, Unit> function1 = this.$callback;
        try {
            // The resolved address is discarded; only whether resolution throws matters. A literal
            // IP string resolves without a DNS lookup.
            InetAddress.getByName(this.$url);
            CallbackTrueRunner runner = new CallbackTrueRunner(function1);
            // The delay is fixed at -1 in both branches, so the runner is always posted without
            // delay.
            long delay = -1;
            if (delay <= 0) {
                AppConfig.mainHandler.getValue().post(runner);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(runner, delay);
            }
        } catch (UnknownHostException unused) {
            CallbackFalseRunner failRunner = new CallbackFalseRunner(function1);
            long failDelay = -1;
            if (failDelay <= 0) {
                AppConfig.mainHandler.getValue().post(failRunner);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(failRunner, failDelay);
            }
        }
        return Unit.INSTANCE;
    }
}
