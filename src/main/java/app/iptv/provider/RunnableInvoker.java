/*
 * Adapts a Runnable to a one-argument function, so getChannels can run its loader tasks through
 * WorkerPool.mapParallel. The shared INSTANCE holds no state, so all workers can use it at once.
 */
package app.iptv.provider;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RunnableInvoker extends Lambda implements Function1 {
    public static final RunnableInvoker INSTANCE = new RunnableInvoker();

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a Runnable throws ClassCastException. Exceptions from run()
        // propagate to the caller.
        Runnable runnable = (Runnable) o;
        LookupStrings.get(-109135451884799L);
        runnable.run();
        return Unit.INSTANCE;
    }

    public RunnableInvoker() {
        super(1);
    }
}
