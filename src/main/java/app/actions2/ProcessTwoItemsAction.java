/*
 * Removes one channel from the shared channel index, calls the archive URL resolver for a second
 * channel, then runs the optional completion callback. All three steps run in that order on the
 * calling thread.
 */
package app.actions2;

import app.actions.ArchiveUrls;
import app.actions.WorkerPool;
import app.catalog.Channel;

public final class ProcessTwoItemsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Channel $item;
    public final /* synthetic */ Channel $other;
    public final /* synthetic */ kotlin.jvm.functions.Function0<kotlin.Unit> $onDone;

    public ProcessTwoItemsAction(Channel channel, Channel channel2, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.$item = channel;
        this.$other = channel2;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        WorkerPool.channelIndex.removeChannel(this.$item);
        ArchiveUrls.ResolverState resolverState = ArchiveUrls.state;
        ArchiveUrls.resolve$default(this.$other, false, true, 2);
        // onDone is optional and runs only after both the removal and the resolve call have
        // returned.
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.$onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
