package app.actions;

/**
 * Always throws when run; ThreadStarter runs it on a thread of its own.
 */
public final class ThrowingRunnable implements Runnable {
    public ThrowingRunnable() {
    }

    @Override
    public final void run() {
        // Throws a NullPointerException on the running thread
        throw null;
    }
}
