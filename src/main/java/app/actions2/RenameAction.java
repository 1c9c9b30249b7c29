/*
 * Callback for a rename dialog's result. Blank input becomes null. When the result differs from
 * the channel's current slug, it is stored as the channel's custom name, a save is scheduled and
 * the optional completion callback runs.
 */
package app.actions2;

import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import kotlin.jvm.internal.Intrinsics;
import app.catalog.Channel;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenameAction extends Lambda implements Function1 {

    public final Channel item;

    public final Function0<Unit> onDone;

    public RenameAction(Channel item, Function0<Unit> function0) {
        super(1);
        this.item = item;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object text) {
        String items = StringUtils.nullIfBlank((String) text);
        Channel channel = this.item;
        // The comparison is null-safe, so null input against a null slug counts as unchanged and
        // nothing is saved.
        if (!Intrinsics.areEqual(items, channel.slug)) {
            ChannelOptions cfg = channel.getCachedEntry();
            cfg.channelName = items;
            WorkerPool.channelNumbers.saveTask.schedule();
            // A null result clears the stored custom name but leaves the slug as it was.
            if (items != null) {
                channel.slug = items;
            }
            Function0<Unit> function0 = this.onDone;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
