package app.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a screen currently shows, with the adapter that shows them.
 */
public final class Cache<T> {
    public final ItemListAdapter<T> adapter;
    public final ArrayList<T> items = new ArrayList<>();

    public Cache(ItemListAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public final void setItems(List<? extends T> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
    }

    /**
     * Stores the items and shows them.
     */
    public final void replaceAll(List<? extends T> newItems) {
        setItems(newItems);
        this.adapter.submitList(newItems);
    }

    public final T getSelected() {
        return this.adapter.getSelected();
    }
}
