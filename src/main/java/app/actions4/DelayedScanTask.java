/*
 * Schedules a channel search. Each call claims the next value of
 * ChannelSearchUtils.currentGeneration and passes that value, the names and the predicate to a
 * ChannelSearchAction, which AppConfig.postDelayed runs after a delay of 500. A later call
 * therefore always carries a higher value than the actions scheduled before it.
 */
package app.actions4;

import java.util.List;

import app.core.AppConfig;
import app.dialogs.ChannelCacheWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedScanTask extends Lambda implements Function0 {
    public final List<String> names;
    public final Function1<Object, Boolean> predicate;

    public DelayedScanTask(List names, ChannelCacheWriter channelCacheWriter) {
        super(0);
        this.names = names;
        this.predicate = channelCacheWriter;
    }

    @Override
    public final Object invoke() {
        int seq = ChannelSearchUtils.currentGeneration.incrementAndGet();
        AppConfig.postDelayed(500L, new ChannelSearchAction(seq, this.names, this.predicate));
        return Unit.INSTANCE;
    }
}
