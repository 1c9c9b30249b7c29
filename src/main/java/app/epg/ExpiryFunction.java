/*
 * Gives, for a channel name, a cutoff time in milliseconds. The base is the channel's cache
 * expiry, raised to now minus maxAge when maxAge is set, then moved back 6 hours; an unknown name
 * gets now minus 7 days and increments the shared missCounter. Example: an expiry of 1,000,000,000
 * and a now-minus-maxAge of 900,000,000 yield 1,000,000,000 − 21,600,000 = 978,400,000.
 */
package app.epg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;

import app.core.AppConfig;

public final class ExpiryFunction extends Lambda implements Function1 {
    public ExpiryFunction(Ref.IntRef missCounter, Long l) {
        super(1);
        this.missCounter = missCounter;
        this.maxAge = l;
    }

    public final Ref.IntRef missCounter;

    public final Long maxAge;

    @Override
    public final Object invoke(Object obj) {
        Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, (String) obj);
        long expiry;
        if (channel == null) {
            missCounter.element++;
            expiry = (System.currentTimeMillis() + AppConfig.timeOffset) - ((long) ((double) 86400000 * 7));
        } else {
            if (this.maxAge == null) {
                expiry = channel.getCacheExpiry();
            } else {
                long channelExpiry = channel.getCacheExpiry();
                expiry = Math.max(channelExpiry, (System.currentTimeMillis() + AppConfig.timeOffset) - this.maxAge.longValue());
            }
            expiry = expiry - (long)(((double)3600000)*6);
        }
        Long valueOf = Long.valueOf(expiry);
        return valueOf;
    }
}
