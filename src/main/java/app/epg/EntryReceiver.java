package app.epg;

import java.util.LinkedHashMap;

/**
 * EPG search: gives each candidate channel the title of the programme that was on air when the
 * search started, shown next to the candidate.
 */
public final class EntryReceiver {
    public final SyncState state;
    public final LinkedHashMap<String, ChannelPrograms.ProgramEntry> entries;

    public EntryReceiver(SyncState state, LinkedHashMap entries) {
        this.state = state;
        this.entries = entries;
    }

    public final void receive(String channelId, CacheEntry entry) {
        ChannelPrograms.ProgramEntry candidate = entries.get(channelId);
        long now = state.expiryTime;
        if (candidate != null && entry.start <= now && entry.end > now) {
            candidate.title = entry.title;
        }
    }
}
