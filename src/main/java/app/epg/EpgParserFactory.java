/*
 * Builds a new EpgRequest from the captured sync state, channel index, BatchLoader and source on
 * every call, passing null for its last two arguments.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EpgParserFactory extends Lambda implements Function0 {
    public final SyncState context;
    public final SyncState.ChannelIndex channels;
    public final BatchLoader timeShift;
    public final ChannelOption request;

    @Override
    public final Object invoke() {
        return new EpgRequest(this.context, this.channels, this.timeShift, this.request, null, null);
    }

    public EpgParserFactory(SyncState context, SyncState.ChannelIndex channels, BatchLoader timeShift, ChannelOption request) {
        super(0);
        this.context = context;
        this.channels = channels;
        this.timeShift = timeShift;
        this.request = request;
    }
}
