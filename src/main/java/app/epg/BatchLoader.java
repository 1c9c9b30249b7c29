/*
 * Groups EPG program entries by channel and stores each group in ResourceUtils.epgCache. onProgram
 * collects entries while consecutive ones share a channel. A change of channel sends the collected
 * run through flushPending to onProgramBatch. That method picks a time-shift offset and a cutoff,
 * then filters, shifts and parses the entries, counts them in the shared SyncState and stores
 * them. The final run stays in pending until the next channel change or an explicit flushPending
 * call.
 */
package app.epg;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import java.util.ArrayList;
import java.util.List;
import app.core.AppConfig;
import app.core.Delay;
import kc.StringMap;
import oc.EpgCache;
import app.catalog.Channel;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;

public final class BatchLoader implements EpgLoader.EpgListener {
    /**
     * Channel of the entries held in pending; null until the first entry arrives.
     */
    public Channel currentChannel;
    public final SyncState state;
    public final ChannelOption settings;
    public final ArrayList<CacheEntry> pending;

    public BatchLoader(SyncState state, ChannelOption settings) {
        this.state = state;
        this.settings = settings;
        this.pending = new ArrayList<>(100);
    }

    @Override
    public synchronized final void onProgram(CacheEntry cacheEntry, Channel channel) {
        Channel currentChannel = this.currentChannel;
        // Channels are compared with null-safe equals. Flushing before the clear writes out the
        // previous run, and flushPending does nothing while currentChannel is still null.
        boolean flag = !Intrinsics.areEqual(currentChannel, channel);
        if (flag) {
            flushPending();
            pending.clear();
            this.currentChannel = channel;
        }

        pending.add(cacheEntry);
    }

    @Override
    public final void onProgramBatch(ArrayList entries, Channel channel) {
        boolean flag = entries.isEmpty();
        if (flag) {
            return;
        }
        // Each helper is built at most once per batch, and only when DescriptionParser first asks
        // for it.
        Lazy lazy = LazyKt.lazy(ResultStoreFactory.INSTANCE);
        Lazy lazy1 = LazyKt.lazy(ParserStateFactory.INSTANCE);
        // The time shift comes from the channel itself, then its "sh" parameter, then the playlist attributes
        Delay timeShiftOffset = TimeShiftDialog.toTimeShiftOffset(channel.getCachedEntry().timeZone);
        boolean flag1 = timeShiftOffset == null;
        if (flag1) {
            String paramVal_sh = channel.getParam("sh");
            Integer integer = paramVal_sh != null ? StringsKt.toIntOrNull(paramVal_sh) : null;
            timeShiftOffset = TimeShiftDialog.toTimeShiftOffset(integer);
            boolean flag3 = timeShiftOffset == null;
            if (flag3) {
                ProviderBase provider_p = PlaylistManager.findStream(channel);
                StringMap<String, String> attrs_c = null;
                boolean provider_p_bol = provider_p != null;
                PlaylistManager.PlaylistItem playlist_ob = provider_p_bol ? provider_p.getSettings() : null;
                boolean playlist_bol = playlist_ob != null;
                if (playlist_bol) {
                    PlaylistManager.PlaylistItem playlist_item = playlist_ob;
                    attrs_c = playlist_item.attrs;
                }

                String string = null;
                if (attrs_c != null) {
                    string = attrs_c.get("e:s");
                }

                boolean bool = string != null;
                Integer intOrNull = bool ? StringsKt.toIntOrNull(string) : null;
                timeShiftOffset = TimeShiftDialog.toTimeShiftOffset(intOrNull);
            }
        }

        // Cutoff for kept entries. Without a configured depth it is the channel's cache expiry.
        // Otherwise it is the later of that expiry and the current time (plus
        // AppConfig.timeOffset) minus the depth held in lastSyncTime. For example, depth D and
        // current time T give max(expiry, T - D).
        long expiryTime = this.state.lastSyncTime == null ? channel.getCacheExpiry() : Math.max(channel.getCacheExpiry(), System.currentTimeMillis() + AppConfig.timeOffset - state.lastSyncTime.longValue());
        // Sequences are lazy, so nothing runs until toList, which passes each entry through
        // FreshnessFilter, TimeShiftMapper, ExpiryFilter and DescriptionParser in that order.
        // toList copies the survivors into a new list, so pending may be cleared afterwards.
        Sequence filterSeq = SequencesKt.filter(CollectionsKt.asSequence(entries), FreshnessFilter.INSTANCE);
        Sequence expiryFilter = SequencesKt.filter(
                SequencesKt.map(filterSeq, new TimeShiftMapper(timeShiftOffset)), new ExpiryFilter(expiryTime, state));
        Sequence parserTransform = SequencesKt.onEach(expiryFilter, new DescriptionParser(lazy1, lazy, channel));
        List list = SequencesKt.toList(parserTransform);
        state.addedCount.addAndGet(list.size());
        EpgCache epgCache = ResourceUtils.epgCache;
        String name = channel.name;
        // The cache flag is set when the settings are marked selected or carry an id list.
        boolean flag5 = settings.selected || settings.ids != null;

        epgCache.store(name, list, flag5, false);
    }

    public synchronized final void flushPending() {
        Channel channel = this.currentChannel;
        if (channel != null && !pending.isEmpty()) {
            onProgramBatch(pending, channel);
        }
    }
}
