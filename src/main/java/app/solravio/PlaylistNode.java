package app.solravio;

import app.actions.VodBrowser;
import app.catalog.GroupType;
import app.playlist2.PlaylistManager.PlaylistItem;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The VOD tree of one playlist: one folder named after the playlist (the per-playlist node that
 * VodBrowser.getMoviesList/hasMovies and the search groups look under) holding what its
 * provider's getPrograms gives for the root (null parent).
 */
public final class PlaylistNode extends MetaLoader {
    public final PlaylistItem item;
    public final boolean isPriority;

    public PlaylistNode(PlaylistItem item, boolean isPriority) {
        this.item = item;
        this.isPriority = isPriority;
    }

    @Override
    public final int mark() {
        return 1;
    }

    @Override
    public final int index() {
        return this.item.id;
    }

    @Override
    public final String name() {
        return this.item.name;
    }

    @Override
    public final ArrayList<VodItem> load(VodBrowser.LoadState state) {
        ArrayList<VodItem> nodes = new ArrayList<>();
        VodItem folder = new VodItem(null, GroupType.Group);
        folder.setName(this.item.name);
        for (VodItem node : this.item.getStream().getPrograms(null, state)) {
            node.parent = folder;
            folder.children.add(node);
        }
        if (!folder.children.isEmpty()) {
            nodes.add(folder);
        }
        // every node of the tree knows its playlist, so folders loaded later find the provider
        LinkedList<VodItem> queue = new LinkedList<>(nodes);
        while (!queue.isEmpty()) {
            VodItem node = queue.remove();
            node.providerId = this.item.id;
            queue.addAll(node.children);
        }
        return nodes;
    }
}
