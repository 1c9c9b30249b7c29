/*
 * Applies a two-list result to the shared channel index. Channels in the first collection are
 * marked hidden, those in the second are unhidden, and then an optional completion callback runs.
 */
package app.actions2;

import java.util.Collection;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;

public final class ApplyChannelChangesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Collection<? extends Channel> collection = (Collection<? extends Channel>) p1;
        Collection<? extends Channel> collection1 = (Collection<? extends Channel>) p2;
        for (Channel channel : collection) {
            // An empty collection simply skips its loop. A channel present in both collections
            // ends up unhidden because the second loop runs last.
            ChannelRepository.setHidden(WorkerPool.channelIndex, null, channel, true, 1);
        }
        for (Channel channel : collection1) {
            ChannelRepository.setHidden(WorkerPool.channelIndex, null, channel, false, 1);
        }
        // The callback may be null. It runs only after both loops, so it sees every change already
        // applied.
        kotlin.jvm.functions.Function0<kotlin.Unit> a_2Var = this.onFinished;
        if (a_2Var != null) {
            a_2Var.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ApplyChannelChangesAction(kotlin.jvm.functions.Function0<kotlin.Unit> a_2Var) {
        super(2);
        this.onFinished = a_2Var;
    }
}
