/*
 * Applies a two-list visibility change to channels, marking every channel in the first collection
 * hidden and every one in the second visible, then runs the optional completion callback.
 */
package app.actions2;

import java.util.Collection;

import app.actions.ChannelNumbers;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelSyncAction extends Lambda implements Function2 {

    public final Function0<Unit> onDone;

    public ChannelSyncAction(Function0<Unit> function0) {
        super(2);
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object hidden, Object visible) {
        Iterable hiddenItems = (Collection) hidden;
        Iterable visibleItems = (Collection) visible;
        // Hidden flags are set before visible ones, so a channel that appears in both lists ends
        // up visible.
        for (Channel it : (Iterable<Channel>) hiddenItems) {
            ChannelNumbers.setHidden(it, true);
        }
        for (Channel it : (Iterable<Channel>) visibleItems) {
            ChannelNumbers.setHidden(it, false);
        }
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
