package app.actions2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.catalog.GroupType;
import app.core.AppConfig;
import app.dialogs.ActionMenu;
import app.dialogs.CompletionCallback;
import app.lifecycle.BaseFragment;
import app.lists.Cache;
import app.lists.ItemListAdapter;
import app.solravio.VodItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import wl.dair.iptv.R;

/**
 * The media library (VOD) screen: the folders and items of the current folder of the VOD tree
 * (VodBrowser.rootGroup, or the item it was opened with), built by CategoryRefreshTask. In split
 * mode (a wide screen) the folders go to the secondary panel on the left. A click opens a folder
 * or starts the item; the description panel follows the selection; the search field searches the
 * folder's provider; the buttons open the tag filter and the options menu (AddLinkOwner).
 */
public final class VodDetailsFragment extends BaseFragment {
    public static int stateId;
    public static int requestCode;
    public static int version;

    /**
     * The sort mode chosen in the options menu and its ordering of a folder's items.
     */
    public static final class SortHolder {
        public String mode = settings.RuntimePreferences.store.get();

        public final void reorder(VodItem parent, List list) {
            final String mode = this.mode;
            if (mode == null) {
                return;
            }
            // newest first by release year or by upload time; else by the item's playlist (the
            // provider's order within one)
            java.util.Comparator<Object> byField = new java.util.Comparator<Object>() {
                @Override
                public int compare(Object a, Object b) {
                    VodItem x = (VodItem) a;
                    VodItem y = (VodItem) b;
                    return mode.equals("year") ? Integer.compare(y.info.year, x.info.year)
                            : mode.equals("upl") ? Integer.compare(y.info.added, x.info.added) : Integer.compare(x.providerId, y.providerId);
                }
            };
            java.util.Comparator<Object> byTitle = new java.util.Comparator<Object>() {
                @Override
                public int compare(Object a, Object b) {
                    return String.valueOf(((VodItem) a).info.name).compareToIgnoreCase(String.valueOf(((VodItem) b).info.name));
                }
            };
            if (mode.equals("abc")) {
                java.util.Collections.sort(list, byTitle);
            } else if (mode.equals("cba")) {
                java.util.Collections.sort(list, java.util.Collections.reverseOrder(byTitle));
            } else {
                java.util.Collections.sort(list, byField);
            }
        }
    }

    public VodItem vod;
    public VodItem vodItem;
    public VodItem item;
    public VodItem node;
    public VodItem rootItem;
    public VodItem currentItem;
    public VodItem selectedItem;
    public VodItem lastItem;
    public VodItem currentFolder;
    public VodItem parentItem;
    public VodItem startFolder;
    public boolean includeHidden;
    public boolean hasDirs;
    public final SortHolder sortHolder = new SortHolder();
    public final HashMap<VodItem, List> itemCache = new HashMap<>();
    public Lazy splitMode;
    public ItemListAdapter<VodItem> mainAdapter;
    public ItemListAdapter<VodItem> secondaryAdapter;
    public Cache<VodItem> cache;
    public Cache<VodItem> itemList;
    public ListView mainListView;
    public View secondaryPanel;
    public Button tagFilterButton;
    public EditText searchView;
    public ProgressBar loadingView;
    public TextView descriptionView;
    public AddLinkOwner addLinkOwner;
    public VodItem resultGroup;
    public View root;

    /**
     * Maps an item to its row text.
     */
    static final class TitleOf extends Lambda implements Function1 {
        TitleOf() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // an episode by its own title; else the shown title (setTitle: the "continue" entry,
            // Xtream items), else the source's name
            VodItem item = (VodItem) obj;
            return item.info.episodeTitle != null ? item.info.episodeTitle : item.info.title != null ? item.info.title : item.info.name;
        }
    }

    /**
     * A row click (ClickDispatcher kind 0): opens the item (a folder's children, or the item itself).
     */
    final class ItemClick extends Lambda implements Function1 {
        ItemClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            new ClickDispatcher(VodDetailsFragment.this, 0, obj).onClick(null);
            return Unit.INSTANCE;
        }
    }

    /**
     * A long press on a row: the item's menu (MultiLongClickAction kind 0); leaving it shows the
     * list again.
     */
    final class ItemLongClick extends Lambda implements Function1 {
        ItemLongClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            new MultiLongClickAction(VodDetailsFragment.this, 0, obj).onLongClick(null);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        this.splitMode = LazyKt.lazyOf(Boolean.valueOf(!BitmapCache.isVertical(activity)));
        LinearLayout root = new LinearLayout(activity) {
            @Override
            public boolean dispatchKeyEvent(android.view.KeyEvent event) {
                // Back goes up a folder, down to the folder the screen opened with; then it leaves
                if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK && VodDetailsFragment.this.goUp(event.getAction() == android.view.KeyEvent.ACTION_UP)) {
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        EditText search = new EditText(activity);
        search.setSingleLine(true);
        search.setHint(R.string.menu_search);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, android.view.KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                    return true;
                }
                VodDetailsFragment.this.search(textView.getText().toString());
                return true;
            }
        });
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button tags = new Button(activity);
        tags.setText("#");
        tags.setVisibility(View.GONE);
        tags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.post(new CollectCategoriesAction(VodDetailsFragment.this, new CompletionCallback(VodDetailsFragment.this.requireActivity())));
            }
        });
        bar.addView(tags);
        Button options = new Button(activity);
        options.setText(R.string.menu_settings);
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VodDetailsFragment.this.addLinkOwner.show();
            }
        });
        bar.addView(options);
        root.addView(bar);
        ProgressBar loading = new ProgressBar(activity);
        loading.setVisibility(View.GONE);
        root.addView(loading);
        LinearLayout lists = new LinearLayout(activity);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        ListView secondary = new ListView(activity);
        secondary.setVisibility(View.GONE);
        lists.addView(secondary, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        ListView main = new ListView(activity);
        main.setOnKeyListener(new ChannelKeyListener(this));
        lists.addView(main, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f));
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView description = new TextView(activity);
        description.setVisibility(descriptionShown() ? View.VISIBLE : View.GONE);
        root.addView(description);
        this.searchView = search;
        this.tagFilterButton = tags;
        this.loadingView = loading;
        this.secondaryPanel = secondary;
        this.mainListView = main;
        this.descriptionView = description;
        this.mainAdapter = new ItemListAdapter<>(main, new TitleOf(), new ItemClick());
        this.mainAdapter.onItemSelected = new ChannelDetailBinder(this);
        this.mainAdapter.onLongClick = new ItemLongClick();
        this.secondaryAdapter = new ItemListAdapter<>(secondary, new TitleOf(), new ItemClick());
        this.cache = new Cache<>(this.mainAdapter);
        this.itemList = this.cache;
        this.addLinkOwner = new AddLinkOwner(this);
        this.root = root;
        VodItem start = this.vodItem != null ? this.vodItem : this.vod;
        this.rootItem = WorkerPool.hiddenChannels.rootGroup;
        this.node = start != null ? start : this.rootItem;
        this.startFolder = this.node;
        refreshGroup$default(this, this.node, null, 6);
        return root;
    }

    @Override
    public final String getScreenName() {
        return "vod";
    }

    public final TextView getDescriptionView() {
        return this.descriptionView;
    }

    /**
     * Opens a folder inside this screen; a Show starts through VodBrowser.
     */
    public static void openItem(VodDetailsFragment fragment, VodItem item, VodItem parent, int mask) {
        if (item == null) {
            return;
        }
        if (item.type == GroupType.Show) {
            startPlayback$default(fragment, item, null, 6);
        } else {
            fragment.lastItem = fragment.currentFolder;
            refreshGroup$default(fragment, item, (mask & 2) != 0 ? null : parent, 6);
        }
    }

    public final void openItem(VodItem item) {
        openItem(this, item, null, 6);
    }

    public static void playItem(VodDetailsFragment fragment, VodItem item, VodItem parent, int mask) {
        startPlayback$default(fragment, item, parent, mask);
    }

    public static void startPlayback$default(VodDetailsFragment fragment, VodItem item, VodItem parent, int mask) {
        if (item == null) {
            return;
        }
        fragment.currentItem = item;
        VodBrowser.openNode(WorkerPool.hiddenChannels, fragment.requireActivity(), item, false, false, 28);
    }

    /**
     * Shows group's children (through CategoryRefreshTask, on the main thread), selecting focus.
     */
    public static void refreshGroup$default(VodDetailsFragment fragment, VodItem group, VodItem focus, int mask) {
        if (group == null) {
            return;
        }
        fragment.currentFolder = group;
        // the tag filter (CollectCategoriesAction) collects the shown folder's tags
        fragment.rootItem = group;
        fragment.item = group;
        fragment.node = group;
        fragment.parentItem = group.parent;
        // the synthetic groups collect their items (VodBrowser.getDisplayItems), "continue" holds
        // the suggestions, a pinned folder shows the folder at its path
        VodBrowser browser = WorkerPool.hiddenChannels;
        List shown;
        if (group.type == GroupType.Suggest) {
            shown = browser.getSelectedNodes();
        } else if (group.type == GroupType.SymlinkGroup) {
            VodItem target = browser.findNodeByPath(group.path);
            shown = target != null ? target.children : new ArrayList<>();
        } else {
            shown = VodBrowser.getDisplayItems$default(browser, group, false, null, null, 12);
        }
        ArrayList children = new ArrayList<>();
        for (Object child : shown) {
            // folders the user hid stay out unless the screen shows hidden ones (as CollectItemsAction)
            if (fragment.includeHidden || !browser.isPathExpanded((VodItem) child)) {
                children.add(child);
            }
        }
        boolean dirs = false;
        for (Object child : children) {
            if (((VodItem) child).type != GroupType.Show) {
                dirs = true;
            }
        }
        fragment.hasDirs = dirs;
        fragment.sortHolder.reorder(group, children);
        Ref.ObjectRef state = new Ref.ObjectRef();
        state.element = children;
        View view = fragment.root;
        AppConfig.mainHandler.getValue().post(new CategoryRefreshTask(view != null ? new WeakReference(view) : null, fragment, group, state, focus));
    }

    /** Opens the current folder's parent (when go), selecting the folder left; false at the start folder. */
    public final boolean goUp(boolean go) {
        VodItem folder = this.currentFolder;
        if (folder == null || folder == this.startFolder || folder.parent == null) {
            return false;
        }
        if (go) {
            refreshGroup$default(this, folder.parent, folder, 6);
        }
        return true;
    }

    public final void reload() {
        refreshGroup$default(this, this.currentFolder, this.selectedItem, 6);
    }

    public final void refreshList(boolean keepSelection) {
        refreshGroup$default(this, this.currentFolder, keepSelection ? this.selectedItem : null, 6);
    }

    /** The description setting (SECTION_DESCRIPTION): "no" hides the description. */
    static boolean descriptionShown() {
        return !"no".equals(settings.AppSettings.SECTION_DESCRIPTION.getString(true));
    }

    public final void updateState(boolean keepSelection) {
        this.descriptionView.setVisibility(descriptionShown() ? View.VISIBLE : View.GONE);
        refreshList(keepSelection);
    }

    public final void setVisible(boolean keepSelection) {
        updateState(keepSelection);
    }

    public final void setVertical(boolean keepSelection) {
        refreshList(keepSelection);
    }

    public final void setCardVisible(boolean keepSelection) {
        refreshList(keepSelection);
    }

    public final void updateSelection(VodItem item) {
        this.selectedItem = item;
    }

    public final void resetState(VodItem item) {
        this.selectedItem = item;
        this.descriptionView.setText("");
    }

    /**
     * Searches the current folder's provider for query; an empty query changes nothing.
     */
    public final void search(String query) {
        VodItem folder = this.currentFolder;
        if (query.trim().length() == 0 || folder == null || folder.url == null) {
            return;
        }
        VodItem results = new VodItem(folder, GroupType.SearchGroup);
        this.loadingView.setVisibility(View.VISIBLE);
        AppConfig.post(new SearchGroupTask(results, query, folder.url, this, folder));
    }
}
