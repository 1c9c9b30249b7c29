package app.solravio;

import app.actions.VodBrowser;

import java.util.ArrayList;

/**
 * One source of top-level VOD tree nodes, run by VodBrowser.loadNode. The nodes it loads carry its
 * mark and index (TargetUpdater), so a reload of the same source replaces them (SameTargetFilter).
 */
public abstract class MetaLoader {
    /** The kind of source. */
    public abstract int mark();

    /** The source's number within its kind. */
    public abstract int index();

    /** Shown in the load progress lines. */
    public abstract String name();

    /** The source's top-level nodes (parents are set by the caller). */
    public abstract ArrayList<VodItem> load(VodBrowser.LoadState state);
}
