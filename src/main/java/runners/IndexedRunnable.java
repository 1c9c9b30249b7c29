package runners;

import java.util.concurrent.ExecutorService;

/**
 * A job of a given kind on a target, run on its own thread. Kind 1: shut the given executor down
 * (after a reset its queued work must not run against the cleared data).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1 && target instanceof ExecutorService) {
            ((ExecutorService) target).shutdown();
        }
    }
}
