package app.solravio;

import app.actions.VodBrowser;
import app.catalog.GroupType;

import java.util.ArrayList;
import java.util.List;

/**
 * An extra VOD catalogue from the providerList setting: one folder titled title whose items the
 * category catalogue at url gives (CategoryLoader).
 */
public final class MetaSource extends MetaLoader {
    public final String url;
    public final int sourceId;
    public final String title;
    public final String name;
    public final String extra;

    /** Mask bit 0x10 leaves extra null. */
    public MetaSource(String url, int sourceId, String title, String name, String extra, int mask) {
        this.url = url;
        this.sourceId = sourceId;
        this.title = title;
        this.name = name;
        this.extra = (mask & 0x10) != 0 ? null : extra;
    }

    @Override
    public final int mark() {
        return 2;
    }

    @Override
    public final int index() {
        return this.sourceId;
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final ArrayList<VodItem> load(VodBrowser.LoadState state) {
        ArrayList<VodItem> nodes = new ArrayList<>();
        VodItem folder = new VodItem(null, GroupType.Group);
        folder.setTitle(this.title);
        folder.info.name = this.name;
        folder.url = this.url;
        ArrayList<VodItem> items = new CategoryLoader().loadItems(this.url, folder, state, 1);
        if (!items.isEmpty()) {
            for (VodItem item : items) {
                item.parent = folder;
            }
            folder.children.addAll(items);
            nodes.add(folder);
        }
        return nodes;
    }

    /**
     * Loads the children of a node of no playlist (a catalogue folder) from path (a search URL),
     * else from its url.
     */
    public static final class Resolver {
        public static List<VodItem> resolve(String base, String path, VodBrowser.LoadState state, VodItem node) {
            String url = path != null ? path : node.url;
            if (url == null) {
                return new ArrayList<>();
            }
            return new CategoryLoader().loadItems(url, node, state, 0);
        }
    }
}
