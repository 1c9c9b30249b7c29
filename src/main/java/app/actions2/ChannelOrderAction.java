/*
 * Deferred action that re-sorts a VOD item's children for a details screen. It copies the child
 * list, lets the fragment's sort holder reorder the copy, and replaces the fragment's cache with
 * it.
 */
package app.actions2;

import app.solravio.VodItem;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final VodDetailsFragment fragment;

    public ChannelOrderAction(VodDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VodDetailsFragment fragment = this.fragment;
        VodItem item = fragment.item;
        CopyOnWriteArrayList items = item.children;
        // The copy gives reorder a separate list to work on, so the item's CopyOnWriteArrayList of
        // children is not touched.
        ArrayList arrayList = new ArrayList<>(items);
        fragment.sortHolder.reorder(fragment.item, arrayList);
        fragment.cache.replaceAll(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
