package storage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.epg.CacheEntry;

/**
 * The watch history record: one entry per watched VOD item, archive programme or stream, with the
 * resume position.
 */
public final class WatchHistory implements Serializable {
    public final List<Entry> entries;

    public WatchHistory(List<Entry> entries) {
        this.entries = new ArrayList<>(entries);
    }

    /**
     * key names what was watched, type is 0 for VOD, 1 for an archive programme and 2 for a
     * stream; timestamp is when, position where it stopped, providerId the playlist (0: none).
     */
    public static final class Entry implements Serializable {
        public final String key;
        public final byte type;
        public final long timestamp;
        public final int position;
        public final int providerId;
        public final CacheEntry entry;

        public Entry(String key, byte type, long timestamp, int position, int providerId, CacheEntry entry) {
            this.key = key;
            this.type = type;
            this.timestamp = timestamp;
            this.position = position;
            this.providerId = providerId;
            this.entry = entry;
        }
    }
}
