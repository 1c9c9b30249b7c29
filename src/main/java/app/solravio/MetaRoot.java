package app.solravio;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.catalog.GroupType;

import java.util.ArrayList;

/** The local root: the folders the user pinned (stored symlink groups). */
public final class MetaRoot extends MetaLoader {
    @Override
    public final int mark() {
        return 0;
    }

    @Override
    public final int index() {
        return 0;
    }

    @Override
    public final String name() {
        return "local";
    }

    @Override
    public final ArrayList<VodItem> load(VodBrowser.LoadState state) {
        ArrayList<VodItem> nodes = new ArrayList<>();
        for (Object group : WorkerPool.hiddenChannels.getSourceGroups()) {
            if (((VodItem) group).type == GroupType.SymlinkGroup) {
                nodes.add((VodItem) group);
            }
        }
        return nodes;
    }
}
