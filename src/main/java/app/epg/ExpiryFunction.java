package app.epg;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;

import app.core.AppConfig;

/**
 * Turns a channel name into a cutoff time in milliseconds. An unknown channel is counted as a miss
 * and gets now minus 7 days.
 */
public final class ExpiryFunction extends qa.h_2 implements pa.l_2 {
    public ExpiryFunction(qa.m_2 missCounter, Long l) {
        super(1);
        this.missCounter = missCounter;
        this.maxAge = l;
    }

    public final qa.m_2 missCounter;

    public final Long maxAge;

    @Override
    public final Object b(Object obj) {
        Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, (String) obj);
        long expiry;
        if (channel == null) {
            missCounter.f++;
            fa.e lazy = AppConfig.clock;
            expiry = (System.currentTimeMillis() + AppConfig.timeOffset) - ((long) ((double) 86400000 * 7));
        } else {
            if (this.maxAge == null) {
                expiry = channel.getCacheExpiry();
            } else {
                long channelExpiry = channel.getCacheExpiry();
                fa.e lazy2 = AppConfig.clock;
                // A set age limit can only move the cutoff later, never earlier than the channel's
                // own expiry.
                expiry = Math.max(channelExpiry, (System.currentTimeMillis() + AppConfig.timeOffset) - this.maxAge.longValue());
            }
            fa.e lazy3 = AppConfig.clock;
            // Six hours (21,600,000 ms) are subtracted from every known channel's cutoff.
            expiry = expiry - (long)(((double)3600000)*6);
        }
        Long valueOf = Long.valueOf(expiry);
        return valueOf;
    }
}
