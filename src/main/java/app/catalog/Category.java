package app.catalog;

import app.playlist2.PlaylistManager;

import app.actions.ChannelRecord;
import app.playlist2.ChannelCategory;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A channel group (group-title of a playlist, a portal genre, an Xtream category, or a virtual
 * category). {@link #id} is the key the group is stored under; {@link #title} is shown.
 */
public class Category {
    /** Per-group overrides (hidden, order, ...), one record per group key. */
    public static final ConcurrentHashMap<String, ChannelRecord> records = new ConcurrentHashMap<>();

    public final String id;
    public final String key;
    public final String title;
    public String name;
    public ChannelCategory channelCategory;
    public ChannelCategory type;
    public ChannelCategory kind;
    public String logo;
    public int order;
    public int position;
    public int providerOrder;
    /** The playlist the group came from (set when its channels are loaded). */
    public PlaylistManager.PlaylistItem provider;

    public Category(ChannelCategory channelCategory, String key, String title) {
        this.id = key;
        this.key = key;
        this.title = title;
        this.name = title;
        this.channelCategory = channelCategory;
        this.type = channelCategory;
        this.kind = channelCategory;
    }

    public Category(String key, String title) {
        this(ChannelCategory.Generic, key, title);
    }

    /** The stored overrides of this group, created on first use. */
    public final ChannelRecord getSettings() {
        ChannelRecord record = records.get(this.id);
        if (record == null) {
            record = new ChannelRecord(this.id);
            ChannelRecord old = records.putIfAbsent(this.id, record);
            if (old != null) {
                record = old;
            }
        }
        return record;
    }

    public final ChannelRecord getRecord() {
        return getSettings();
    }

    public final ChannelRecord getEntry() {
        return getSettings();
    }

    /** A VOD category or one of the app's own channel categories (favourites, all, ...). */
    public final boolean isVirtual() {
        return this instanceof VirtualCategory || this.channelCategory.isSpecial();
    }

    /** Sort priority: a higher value comes first; plain groups have none. */
    public int getOrder() {
        return 0;
    }

    public final int getPriority() {
        return getOrder();
    }
}
