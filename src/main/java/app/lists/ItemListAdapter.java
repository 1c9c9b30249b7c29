package app.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.actions2.MultiLongClickAction;
import kotlin.jvm.functions.Function1;

/**
 * A list of items shown in a ListView, one text row each (titleOf gives the text). A click on a
 * row reports the item to onItemClick; the selected row reports it to onItemSelected.
 */
public final class ItemListAdapter<T> extends BaseAdapter {
    public final ListView listView;
    public final Function1<T, String> titleOf;
    public final Function1<T, Object> onItemClick;
    public Function1<T, Object> onItemSelected;
    public Function1<T, Object> onLongClick;
    public final ArrayList<T> items = new ArrayList<>();
    public T parent;

    public ItemListAdapter(ListView listView, Function1<T, String> titleOf, Function1<T, Object> onItemClick) {
        this.listView = listView;
        this.titleOf = titleOf;
        this.onItemClick = onItemClick;
        listView.setAdapter(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ItemListAdapter.this.onItemClick.invoke(ItemListAdapter.this.items.get(position));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                return new MultiLongClickAction(ItemListAdapter.this, 1, ItemListAdapter.this.items.get(position)).onLongClick(view);
            }
        });
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (ItemListAdapter.this.onItemSelected != null) {
                    ItemListAdapter.this.onItemSelected.invoke(ItemListAdapter.this.items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public final void submit(Collection<? extends T> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final void submitList(List<? extends T> newItems) {
        submit(newItems);
    }

    /**
     * Shows the children of parent.
     */
    public final void update(T parent, List<? extends T> newItems) {
        this.parent = parent;
        submit(newItems);
    }

    /**
     * Selects item; when it is not listed, fallback (if any) picks the item from the list.
     */
    public final void select(T item, Function1<List<T>, T> fallback) {
        int position = this.items.indexOf(item);
        if (position < 0 && fallback != null) {
            position = this.items.indexOf(fallback.invoke(this.items));
        }
        if (position >= 0) {
            this.listView.setSelection(position);
        }
    }

    public final T getSelected() {
        int position = this.listView.getSelectedItemPosition();
        return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    /**
     * A long press on a row reports the item to onLongClick, when there is one.
     */
    public final void onItemLongClick(T item) {
        if (this.onLongClick != null) {
            this.onLongClick.invoke(item);
        }
    }

    public final void focus() {
        this.listView.requestFocus();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(this.titleOf.invoke(this.items.get(position)));
        return view;
    }
}
