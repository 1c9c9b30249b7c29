package app.grid;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a leanback grid (wallpaper chooser, in-player menu) drawn by a presenter: set the
 * items, select one, reload.
 */
public final class Cache<T> {
    public final BaseGridView grid;
    public final ArrayObjectAdapter adapter;
    public final ArrayList<T> items = new ArrayList<>();
    /**
     * Whether selection moves smoothly (true) or jumps.
     */
    public final boolean smooth;

    public Cache(BaseGridView grid, Presenter presenter, Object a, Object b, Object c, Object d, boolean smooth, Object e, int f, int g, int mask) {
        this.grid = grid;
        this.smooth = smooth;
        this.adapter = new ArrayObjectAdapter(presenter);
        grid.setAdapter(new ItemBridgeAdapter(this.adapter));
    }

    public final void setItems(List<? extends T> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        this.adapter.clear();
        this.adapter.addAll(0, newItems);
    }

    public final void setSelection(int position, boolean smooth) {
        if (smooth) {
            this.grid.setSelectedPositionSmooth(position);
        } else {
            this.grid.setSelectedPosition(position);
        }
    }

    /**
     * Selects the item shown as current (compared as text), if it is in the grid.
     */
    public final void load(Object current, Object unused) {
        if (current == null) {
            return;
        }
        String key = String.valueOf(current);
        for (int i = 0; i < this.items.size(); i++) {
            if (key.equals(String.valueOf(this.items.get(i)))) {
                setSelection(i, false);
                return;
            }
        }
    }

    /**
     * Redraws every item.
     */
    public final void refresh(Object a, Object b) {
        this.adapter.notifyArrayItemRangeChanged(0, this.adapter.size());
    }
}
