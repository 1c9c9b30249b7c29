/*
 * Clears the custom order of every channel in a lazily supplied list, expanding each channel to
 * its source channels when it has any, then runs the optional completion callback.
 */
package app.actions2;

import java.util.Collections;
import java.util.List;

import app.actions.ArchiveUrls;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetChannelsAction extends Lambda implements Function0 {

    public final Function0<Unit> onDone;

    public final kotlin.Lazy<List<Channel>> items;

    public ResetChannelsAction(Function0<Unit> function0, kotlin.Lazy<? extends List<Channel>> lazyValue) {
        super(0);
        this.onDone = function0;
        this.items = (kotlin.Lazy<List<Channel>>) (kotlin.Lazy) lazyValue;
    }

    @Override
    public final Object invoke() {
        // getValue computes the list on first use, and later invocations reuse the same list.
        for (Channel origin : this.items.getValue()) {
            Iterable group = ArchiveUrls.sourcesOf(origin);
            // A channel with no source group is reset on its own. A channel with sources A and B
            // resets A and B instead.
            if (group == null) {
                group = Collections.singletonList(origin);
            }
            for (Channel item : (Iterable<Channel>) group) {
                ChannelOptions options = item.getCachedEntry();
                options.order = null;
                // One save is scheduled for each reset channel rather than one for the whole
                // batch.
                WorkerPool.channelNumbers.saveTask.schedule();
            }
        }
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
