package app.solravio;

import app.vod.VodInfo;
import app.catalog.GroupType;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * A node of the VOD tree: a folder (movies, series, category, season) or a playable item.
 * The descriptive data (title, season, episode, genres, poster, ...) sits in {@link #info}.
 */
public final class VodItem {
    public VodItem parent;
    public GroupType type;
    public final CopyOnWriteArrayList<VodItem> children = new CopyOnWriteArrayList<>();
    public VodInfo info = new VodInfo();
    public String url;
    public MaterialDrawableBuilder.IconValue icon;
    public boolean hidden;
    public boolean cloned;
    /** "section:categoryId:folderId" of portal folders. */
    public String groupKey;
    public String extraJson;
    public String sourceId;
    public String key;
    public String tag;
    public Boolean watched;
    public Map<String, String> attrs;
    public String drm;
    public String drmKey;
    public String drmData;
    public Map<String, String> headers;
    public String runtimeUrl;
    public int flag;
    public int index;
    public int number;
    public Integer vodId;
    public String seriesId;
    public int viewType;
    public int sortKey;
    public int providerId;
    public String title;
    /** Parental lock of the item (TRUE = locked). */
    public Boolean locked;
    public Boolean restricted;
    public Boolean pinned;
    public boolean removed;
    public boolean skipped;
    public int sortIndex;
    public int visibility;
    public int mark;
    /** Results of a provider-side search group. */
    public int count;
    public String query;
    public String searchQuery;
    /** "/"-joined titles of a symlinked node's path. */
    public String path;
    public String posterUrl;
    /** Time until which the node is offered, ms (Long.MAX_VALUE: no end). */
    public long expiresAt = Long.MAX_VALUE;

    public VodItem(VodItem parent, GroupType type) {
        this.parent = parent;
        this.type = type;
    }

    /**
     * The nodes from below the tree's root down to this one: PlaylistAddTask stores their titles
     * as a pinned folder's path (VodBrowser.getSourceGroups joins them, findNodeByPath walks them).
     */
    public final java.util.List<VodItem> getChildren() {
        java.util.LinkedList<VodItem> path = new java.util.LinkedList<>();
        for (VodItem node = this; node != null && node.parent != null; node = node.parent) {
            path.addFirst(node);
        }
        return path;
    }

    public final String key() {
        return this.key;
    }

    /** A copy of this node and its subtree under parent (null: a new root). */
    public final VodItem copyWithParent(VodItem parent) {
        VodItem holder = new VodItem(null, GroupType.Group);
        ChannelTreeUtils.cloneInto(holder, this);
        VodItem copy = holder.children.get(0);
        copy.parent = parent;
        // cloneInto runs before playlist ids are set: the copy keeps what its readers find the
        // item by (the playlist of the whole subtree, as PlaylistNode.load sets it)
        copy.sortKey = this.sortKey;
        copy.title = this.title;
        copy.icon = this.icon;
        copy.locked = this.locked;
        java.util.LinkedList<VodItem> queue = new java.util.LinkedList<>(holder.children);
        while (!queue.isEmpty()) {
            VodItem node = queue.remove();
            node.providerId = this.providerId;
            queue.addAll(node.children);
        }
        return copy;
    }

    public final VodItem copy(VodItem parent) {
        return copyWithParent(parent);
    }

    public final void setTitle(String title) {
        this.title = title;
        this.info.title = title;
        // one setter under three names (setName, setChannelName): folder lookups (getMoviesList,
        // hasMovies), favourites and suggestions compare info.name
        this.info.name = title;
    }

    public final void setName(String name) {
        setTitle(name);
    }

    public final void setChannelName(String name) {
        setTitle(name);
    }

    /** Adds one attribute, creating the map on first use. */
    public final void addAttr(String key, String value) {
        if (this.attrs == null) {
            this.attrs = new LinkedHashMap<>();
        }
        this.attrs.put(key, value);
    }

    public final void addParam(String key, String value) {
        addAttr(key, value);
    }

    /** Stored with the cached tree: the node's code, kind byte, level and position. */
    public int code;
    public int kind;
    public int level;
    public int position;
    /** Announced but not yet available. */
    public Boolean comingSoon;
    public String note;

    /** The provider-side id of the item. */
    public final String getId() {
        return this.info.id;
    }

    /** The saved entry (recent list) the node was rebuilt from, or null. */
    public app.backup.CacheEntry entry;
}
