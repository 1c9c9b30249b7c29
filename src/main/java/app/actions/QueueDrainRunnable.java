/*
 * Drains a shared queue while the shared running flag stays set, passing each polled element to
 * the handler and treating a numeric result of 2 as a stop request.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppConfig;

public final class QueueDrainRunnable implements Runnable {
    public final AtomicBoolean running;
    public final LinkedList queue;
    public final Function1 handler;

    public QueueDrainRunnable(AtomicBoolean atomicBoolean, LinkedList linkedList, Function1 function1) {
        this.running = atomicBoolean;
        this.queue = linkedList;
        this.handler = function1;
    }


    @Override
    public final void run() {
        while (this.running.get()) {
            Object poll = this.queue.poll();
            if (poll != null) {
                try {
                    if (((Number) handler.invoke(poll)).intValue() == 2) {
                        // Clearing the shared flag stops this loop and any other drainer reading
                        // it; e.g. with queue a, b, c and 2 returned for b, c stays queued.
                        this.running.set(false);
                    }
                } catch (Exception e) {
                    // Interruptions are ignored, other failures are logged
                    if (!(e instanceof InterruptedException)) {
                        AppConfig.logException(null, e);
                    }
                }
            } else {
                // An empty queue ends this run but leaves running unchanged.
                return;
            }
        }
    }
}
