/*
 * Polls every queued message from a load state into one batch. When the load state's done count
 * has moved since the last call, it also refreshes the root group of the owner's container. The
 * shared IntRef holds the last seen count across calls.
 */
package app.actions2;

import java.util.ArrayList;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DrainQueueAction extends Lambda implements Function0 {

    public final VodBrowser.LoadState pending;

    public final Ref.IntRef counter;

    public final AddLinkOwner owner;

    public DrainQueueAction(VodBrowser.LoadState loadState, Ref.IntRef counter, AddLinkOwner addLinkOwner) {
        super(0);
        this.pending = loadState;
        this.counter = counter;
        this.owner = addLinkOwner;
    }

    @Override
    public final Object invoke() {
        ArrayList batch = new ArrayList<>();
        while (true) {
            // Checking isEmpty before polling yields null on an empty queue, and that null ends
            // the loop.
            String s = this.pending.messages.isEmpty() ? null : this.pending.messages.poll();
            if (s == null) {
                break;
            }
            batch.add(s);
        }
        // With counter 3 and done 5, counter becomes 5 and one refresh runs; a later call with
        // done still at 5 skips the refresh.
        if (this.counter.element != this.pending.done) {
            this.counter.element = this.pending.done;
            VodDetailsFragment.refreshGroup$default(this.owner.container, WorkerPool.hiddenChannels.rootGroup, null, 6);
        }
        // Returns null rather than an empty list when no messages were queued.
        return batch.isEmpty() ? null : batch;
    }
}
