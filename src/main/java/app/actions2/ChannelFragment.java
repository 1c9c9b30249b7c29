package app.actions2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AppConfig;
import app.catalog.GroupType;
import app.dialogs.ActionMenu;
import app.dialogs.CompletionCallback;
import app.lifecycle.BaseFragment;
import app.lists.Cache;
import app.solravio.VodItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * A VOD folder shown as a grid (columnCount columns) with reordering: a click opens an item, a
 * long press its menu, a long confirm press or MENU swaps or moves it with the previously focused
 * item, a long Up offers the tags to filter by.
 */
public final class ChannelFragment extends BaseFragment {
    public ChannelLoader loader;
    public ChannelLoader binding;
    public final AtomicInteger requestCounter = new AtomicInteger();
    public VodItem folder;
    /**
     * The row an empty folder shows (ApplyResultRunnable, UpdateListRunnable): a blank entry.
     */
    public VodItem defaultEntry = new VodItem(null, GroupType.Group);
    public VodItem firstItem;
    public VodItem secondItem;
    public VodItem headerItem;
    public VodItem footerItem;
    public List currentItems = new ArrayList();
    public List<VodItem> items = new ArrayList<>();
    public int columnCount = 4;

    /**
     * The grid, its adapter and the selection: the focused item, the one focused before it, and
     * the folder shown.
     */
    public static final class ChannelLoader {
        public final ChannelFragment fragment;
        public final TextView titleView;
        public final BaseGridView listView;
        public final GridAdapter adapter;
        public final AtomicReference<VodItem> selected = new AtomicReference<>();
        public final AtomicReference<VodItem> previous = new AtomicReference<>();
        public final MutableLiveData<VodItem> state = new MutableLiveData<>();
        public final Cache<VodItem> cache;

        public ChannelLoader(ChannelFragment fragment, TextView titleView, BaseGridView listView) {
            this.fragment = fragment;
            this.titleView = titleView;
            this.listView = listView;
            this.adapter = new GridAdapter(this);
            listView.setAdapter(this.adapter);
            this.cache = new Cache<>(new ShowInGrid(this), new SelectedInGrid(this));
        }

        public final GridAdapter getAdapter() {
            return this.adapter;
        }

        public final GridAdapter content() {
            return this.adapter;
        }

        public final AtomicReference<VodItem> getSelected() {
            return this.selected;
        }

        public final AtomicReference<VodItem> getPrevious() {
            return this.previous;
        }

        public final MutableLiveData<VodItem> getState() {
            return this.state;
        }

        public final Cache<VodItem> getCache() {
            return this.cache;
        }

        public final List<VodItem> getData() {
            return this.adapter.items();
        }

        /**
         * Shows folder's items: the title at once, the items from ApplyResultRunnable on the main
         * thread (a newer request wins).
         */
        public static void load(ChannelLoader loader, VodItem folder) {
            ChannelFragment fragment = loader.fragment;
            loader.state.setValue(folder);
            fragment.folder = folder;
            ArrayList list = new ArrayList<>(folder.children);
            fragment.items = list;
            int requestId = fragment.requestCounter.incrementAndGet();
            AppConfig.mainHandler.getValue().post(new ApplyResultRunnable(requestId, fragment, folder, list.isEmpty() ? null : list));
            AppConfig.mainHandler.getValue().post(new UpdateListRunnable(fragment, list));
        }

        /**
         * The swap dialog's answer for a long confirm press: the two items change places.
         */
        public static final class SwapCallback extends Lambda implements Function1 {
            public final VodItem other;
            public final ChannelFragment fragment;

            public SwapCallback(VodItem other, ChannelFragment fragment) {
                super(1);
                this.other = other;
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(Object obj) {
                Pair pair = (Pair) obj;
                ChannelDialogs.swap((VodItem) pair.getFirst(), (VodItem) pair.getSecond());
                refreshList$default(this.fragment, false, true, false, false, 13);
                return Unit.INSTANCE;
            }
        }

        /**
         * The swap dialog's answer for MENU: the item moves to the other's place.
         */
        public static final class MoveCallback extends Lambda implements Function1 {
            public final VodItem other;
            public final ChannelFragment fragment;

            public MoveCallback(VodItem other, ChannelFragment fragment) {
                super(1);
                this.other = other;
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(Object obj) {
                Pair pair = (Pair) obj;
                ChannelDialogs.moveBefore((VodItem) pair.getFirst(), (VodItem) pair.getSecond());
                refreshList$default(this.fragment, false, true, false, false, 13);
                return Unit.INSTANCE;
            }
        }

        /**
         * Run in the background on a long Up: collects the tags of the grid's items, then offers
         * them; a chosen tag filters the grid (FilterByQueryAction).
         */
        public static final class ShowDialogCallback extends Lambda implements Function0 {
            public final ChannelFragment fragment;
            public final CompletionCallback callback;
            public final ChannelLoader loader;

            public ShowDialogCallback(ChannelFragment fragment, CompletionCallback callback, ChannelLoader loader) {
                super(0);
                this.fragment = fragment;
                this.callback = callback;
                this.loader = loader;
            }

            @Override
            public final Object invoke() {
                final LinkedHashSet<String> tags = new LinkedHashSet<>();
                for (VodItem item : this.fragment.items) {
                    List<String> itemTags = item.info.tags;
                    if (itemTags != null) {
                        tags.addAll(itemTags);
                    }
                }
                AppConfig.mainHandler.getValue().post(new Runnable() {
                    @Override
                    public void run() {
                        ShowDialogCallback self = ShowDialogCallback.this;
                        self.callback.complete();
                        if (tags.size() < 2) {
                            return;
                        }
                        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.category_by_categories), null, false, 6);
                        for (String tag : tags) {
                            ActionMenu.addItem$default(menu, tag, null, null, false, false, null, null, null, null, null, false, null, null, null, new FilterByQueryAction(self.loader, self.fragment, tag), 32766);
                        }
                        menu.show(self.fragment.requireActivity());
                    }
                });
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The grid's cells: one text cell per item, a click opens it, a long press its menu; focus
     * moves the selection.
     */
    public static final class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {
        public final ChannelLoader loader;
        public final ArrayList<VodItem> data = new ArrayList<>();

        static final class Holder extends RecyclerView.ViewHolder {
            Holder(TextView view) {
                super(view);
            }
        }

        GridAdapter(ChannelLoader loader) {
            this.loader = loader;
        }

        public final void setItems(List list) {
            this.data.clear();
            this.data.addAll(list);
            notifyDataSetChanged();
        }

        public final List<VodItem> items() {
            return this.data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            view.setPadding(12, 12, 12, 12);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final VodItem item = this.data.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(item.info.name);
            final ChannelLoader loader = this.loader;
            view.setOnClickListener(new ClickActionRouter(item, 0, loader.fragment));
            view.setOnLongClickListener(new ChannelLongClickListener(item, loader.fragment, loader));
            view.setOnKeyListener(new ChannelKeyListener2(loader, 0, loader.fragment));
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        loader.previous.set(loader.selected.get());
                        loader.selected.set(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.data.size();
        }
    }

    /**
     * Items the cache stores (a tag filter's result) are shown in the grid.
     */
    static final class ShowInGrid extends Lambda implements Function1 {
        final ChannelLoader loader;

        ShowInGrid(ChannelLoader loader) {
            super(1);
            this.loader = loader;
        }

        @Override
        public final Object invoke(Object obj) {
            this.loader.adapter.setItems((List) obj);
            return Unit.INSTANCE;
        }
    }

    static final class SelectedInGrid extends Lambda implements Function0 {
        final ChannelLoader loader;

        SelectedInGrid(ChannelLoader loader) {
            super(0);
            this.loader = loader;
        }

        @Override
        public final Object invoke() {
            return this.loader.selected.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        root.addView(title);
        VerticalGridView grid = new VerticalGridView(activity);
        grid.setNumColumns(this.columnCount);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.loader = new ChannelLoader(this, title, grid);
        this.binding = this.loader;
        if (this.folder != null) {
            ChannelLoader.load(this.loader, this.folder);
        }
        return root;
    }

    @Override
    public final String getScreenName() {
        return "vod_grid";
    }

    /**
     * Shows item's children (a folder) or opens item.
     */
    public final void selectItem(VodItem item, boolean keepFocus) {
        if (item.children.isEmpty()) {
            new app.dialogs.ChannelItem(item, true).show(requireActivity());
        } else {
            ChannelLoader.load(this.loader, item);
        }
    }

    /**
     * Called when an item's menu closes (the item may have been hidden): the grid is shown again.
     */
    public final void setHidden(VodItem item, boolean keepFocus) {
        refreshList$default(this, false, keepFocus, false, false, 13);
    }

    /**
     * Shows the current folder again.
     */
    public static void refreshList$default(ChannelFragment fragment, boolean a, boolean b, boolean c, boolean d, int mask) {
        if (fragment.folder != null && fragment.loader != null) {
            ChannelLoader.load(fragment.loader, fragment.folder);
        }
    }
}
