/*
 * Starts a new thread running ThrowingRunnable, whose run throws a NullPointerException on that
 * thread.
 */
package app.actions;

public final class ThreadStarter implements Runnable {
    public ThreadStarter() {
    }

    @Override 
    public final void run() {
        new Thread(new ThrowingRunnable()).start();
    }
}
