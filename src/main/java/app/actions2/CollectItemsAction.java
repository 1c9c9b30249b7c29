/*
 * Builds the (title, item) pairs for a VOD details fragment from its node's children. Entries that
 * the hidden-channels registry flags are dropped unless the fragment includes hidden ones. The
 * children are held in a copy-on-write list, so iteration sees a snapshot and cannot throw on
 * concurrent changes.
 */
package app.actions2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.WorkerPool;
import app.solravio.VodItem;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectItemsAction extends Lambda implements Function0 {

    public final VodDetailsFragment owner;

    public CollectItemsAction(VodDetailsFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        VodDetailsFragment owner = this.owner;
        CopyOnWriteArrayList<VodItem> items = owner.node.children;
        ArrayList filtered = new ArrayList<>();
        for (Object element : items) {
            VodItem it = (VodItem) element;
            // Hidden entries are kept only when the fragment shows hidden ones
            if (owner.includeHidden || !WorkerPool.hiddenChannels.isPathExpanded(it)) {
                filtered.add(element);
            }
        }
        // The result is pre-sized to the filtered count and keeps the children's order, e.g. A,
        // hidden B, C gives [(titleA, A), (titleC, C)].
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (VodItem it : (ArrayList<VodItem>) filtered) {
            String title = it.info.title;
            result.add(new Pair(title, it));
        }
        return result;
    }
}
