package app.actions;

import app.util.StringUtils;
import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * The exception escapes run() uncaught, so it ends this thread.
 */
public final class ThrowingWorker implements Runnable {
    // Initialises the worker pool, waits a random delay and then lets this thread die with an exception.
    @Override
    public final void run() {
        try {
            WorkerPool.init();
            Thread.sleep(RandomKt.nextLong(Random.Default, StringUtils.rangeOf(StringUtils.toMillis(1), StringUtils.toMillis(10))));
            throw new StacklessNullPointerException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, leave without a throws clause. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
