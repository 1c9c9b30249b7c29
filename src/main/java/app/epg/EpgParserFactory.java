package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new EpgRequest. The same factory serves the first load and is passed on to
 * loadFallbackSource.
 */
public final class EpgParserFactory extends Lambda implements Function0 {
    public final LoadContext context;
    public final LoadContext.ChannelIndex channels;
    public final BatchLoader timeShift;
    public final EpgSource request;

    @Override
    public final Object invoke() {
        return new EpgRequest(this.context, this.channels, this.timeShift, this.request, null, null);
    }

    public EpgParserFactory(LoadContext context, LoadContext.ChannelIndex channels, BatchLoader timeShift, EpgSource request) {
        super(0);
        this.context = context;
        this.channels = channels;
        this.timeShift = timeShift;
        this.request = request;
    }
}
