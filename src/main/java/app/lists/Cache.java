package app.lists;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The items a screen currently shows: show hands a list to the screen, selection reads the
 * focused item.
 */
public final class Cache<T> {
    public final Function1<List, Object> show;
    public final Function0<T> selection;
    public final ArrayList<T> items = new ArrayList<>();

    public Cache(Function1<List, Object> show, Function0<T> selection) {
        this.show = show;
        this.selection = selection;
    }

    public Cache(ItemListAdapter<T> adapter) {
        this(new Submit(adapter), new Selected<>(adapter));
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
        this.show.invoke(new ArrayList<>(newItems));
    }

    public final void store(List<? extends T> newItems) {
        replaceAll(newItems);
    }

    /**
     * Remembers the items loaded for the screen.
     */
    public final void markUsed(List<? extends T> newItems) {
        setItems(newItems);
    }

    public final T getSelected() {
        return this.selection.invoke();
    }

    static final class Submit extends Lambda implements Function1 {
        final ItemListAdapter adapter;

        Submit(ItemListAdapter adapter) {
            super(1);
            this.adapter = adapter;
        }

        @Override
        public final Object invoke(Object obj) {
            this.adapter.submitList((List) obj);
            return Unit.INSTANCE;
        }
    }

    static final class Selected<T> extends Lambda implements Function0 {
        final ItemListAdapter<T> adapter;

        Selected(ItemListAdapter<T> adapter) {
            super(0);
            this.adapter = adapter;
        }

        @Override
        public final Object invoke() {
            return this.adapter.getSelected();
        }
    }
}
