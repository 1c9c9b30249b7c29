/*
 * Stateless singleton action that calls ChannelRepository.refresh on WorkerPool.channelIndex with
 * false, two nulls and 3, then returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshTask extends Lambda implements Function0 {
    public static final RefreshTask INSTANCE = new RefreshTask();

    @Override
    public final Object invoke() {
        ChannelRepository.refresh(WorkerPool.channelIndex, false, null, null, 3);
        return Unit.INSTANCE;
    }

    public RefreshTask() {
        super(0);
    }
}
