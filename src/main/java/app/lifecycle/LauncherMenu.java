/*
 * Builds and maintains the launcher menu: a grid and a bottom bar of item views, each bound to a
 * MenuItem whose function fields supply its enabled check, title, icon, click, long click and
 * visibility rule. buildItems must run first. It clears both containers, makes one ItemView per
 * enabled item from the shared default list plus the configured settings shortcuts, and stores the
 * view and item pairs. updateVisibility can then run any number of times; it removes or reinserts
 * views so that each container follows the pairs' order. PlaylistSelector separately changes
 * registry selections and refreshes the active list.
 */
package app.lifecycle;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewGroupKt;
import kotlin.random.Random;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import strings.LookupStrings;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;



import mc.SyncRegistry;

import items.PlaceholderItem;

import app.actions3.ClickActionListener;

import studio.daldefen.ottnavigator.AppFlags;
import settings.AppRuntime;
import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import app.actions4.BitmapCache;
import app.actions4.DeviceCapabilities;

import wl.dair.iptv.R;

/**
 * Holds both containers, plus the activity and host fragment that every entry's click receives.
 */
public final class LauncherMenu {
    /**
     * Built on first use from DefaultItemsSupplier and shared by every LauncherMenu, so the same
     * MenuItem objects are reused across rebuilds.
     */
    public static final Lazy defaultItems;
    public final Activity activity;
    public final ChannelListFragment mainHost;
    public final GridLayout grid;
    public final LinearLayout bottomBar;
    /**
     * View and item pairs in build order. The list is empty until buildItems runs, is replaced as
     * a whole on each rebuild, and is read by updateVisibility.
     */
    public List<? extends Pair<ItemView, ? extends MenuItem>> items;

    static {
        DefaultItemsSupplier supplier = DefaultItemsSupplier.INSTANCE;
        defaultItems = LazyKt.lazy(supplier);
    }

    public LauncherMenu(FragmentActivity activity, ChannelListFragment mainHost, GridLayout grid, LinearLayout bottomBar) {
        LookupStrings.get(-166069538360575L);
        LookupStrings.get(-166086718229759L);
        LookupStrings.get(-166125372935423L);
        LookupStrings.get(-166146847771903L);
        this.activity = activity;
        this.mainHost = mainHost;
        this.grid = grid;
        this.bottomBar = bottomBar;
        // Starting from an empty list makes updateVisibility a no-op if it is called before
        // buildItems.
        items = EmptyList.INSTANCE;
    }

    /**
     * Rebuilds every entry view from scratch. Views from an earlier call go away with the cleared
     * containers, and only items whose isEnabled returns true get a new view.
     */
    public final void buildItems() {
        GridLayout grid = this.grid;
        grid.removeAllViews();
        // The column count is read again on each build, so a changed setting applies at the next
        // rebuild.
        grid.setColumnCount(AppRuntime.launcherColumns.getInt());
        ViewGroup bottomBar = this.bottomBar;
        bottomBar.removeAllViews();
        Collection defaults = (Collection) defaultItems.getValue();
        // The defaults are copied because shortcuts are appended next, and the shared read-only
        // default list must stay unchanged for later builds.
        ArrayList list = new ArrayList<>(defaults);
        // User-selected system shortcuts are appended after the default items.
        String shortcutIds = AppRuntime.launcherShortcuts.get();
        if (shortcutIds != null) {
            // The stored string is split on a looked-up separator, with no limit, and each part is
            // taken as a shortcut id.
            List ids = StringsKt.split(shortcutIds, new String[]{LookupStrings.get(-166194092412159L)}, false, 0);
            if (ids.isEmpty()) {
                ids = null;
            }
            if (ids != null) {
                for (String id : (List<String>) ids) {
                    Lazy deviceProfile = DeviceCapabilities.deviceProfile;
                    Iterator iterator = ((List) DeviceCapabilities.settingsShortcuts.getValue()).iterator();
                    Object found;
                    // Linear search of DeviceCapabilities.settingsShortcuts for the first shortcut
                    // whose id equals this part exactly, case included. found is null when nothing
                    // matches.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!StringsKt.equals(((DeviceCapabilities.SettingsShortcut) found).id, id, false));
                    DeviceCapabilities.SettingsShortcut shortcut = (DeviceCapabilities.SettingsShortcut) found;
                    // Unknown ids are skipped without notice; an id listed twice yields two
                    // shortcut entries.
                    if (shortcut != null) {
                        list.add(new ChannelItem(shortcut));
                    }
                }
            }
        }
        ArrayList pairs = new ArrayList<>();
        for (MenuItem item : (ArrayList<MenuItem>) list) {
            Pair pair;
            // A disabled item yields no pair, so it gets no view and updateVisibility never sees
            // it.
            if (!item.isEnabled.invoke().booleanValue()) {
                pair = null;
            } else {
                boolean bottomBarEnabled = AppSettings.launcherBottomBar.get(true);
                int inGrid;
                // Items with isSpacer always go to the grid; the rest go to the bottom bar only
                // while the launcherBottomBar setting is on. For example, LiveItem is built with
                // mask 81, which includes 0x40, so it lands in the grid. SearchItem, with mask 17,
                // lands in the bottom bar when that setting is on.
                if (!item.isSpacer && bottomBarEnabled) {
                    inGrid = 0;
                } else {
                    inGrid = 1;
                }
                AppFlags.INSTANCE.getClass();
                ViewGroup group = inGrid != 0 ? grid : bottomBar;
                Activity activity = this.activity;
                int layout;
                if (inGrid != 0) {
                    boolean active = BitmapCache.active;
                    // Grid entries use the vertical layout when BitmapCache.useVerticalLayout says
                    // so for this activity; bottom-bar entries always use launcher_item_btm.
                    layout = BitmapCache.useVerticalLayout(activity) ? R.layout.launcher_item_vertical : R.layout.launcher_item;
                } else {
                    layout = R.layout.launcher_item_btm;
                }
                // The ItemView constructor already adds the view to its container, so
                // updateVisibility first sees it as visible.
                ItemView view = new ItemView(activity, group, layout);
                view.getTitle().setText(item.title.invoke());
                Object icon = item.icon.invoke();
                // Only IconValue and PlaceholderItem icons are drawn. An icon of any other type,
                // or null, leaves the icon view as inflated.
                if (icon instanceof MaterialDrawableBuilder.IconValue) {
                    view.getIcon().showIcon((MaterialDrawableBuilder.IconValue) icon);
                } else if (icon instanceof PlaceholderItem) {
                    view.getIcon().showIconCode(((PlaceholderItem) icon).code);
                }
                view.getHolder().setOnClickListener(new ClickActionListener(this, view, item, 1));
                view.getHolder().setOnLongClickListener(new LongPressHandler(this, item));
                // A mutable holder, one per entry, shared with that entry's key listener and
                // seeded with a looked-up string.
                Ref.ObjectRef keyState = new Ref.ObjectRef<>();
                keyState.element = LookupStrings.get(-166202682346751L);
                view.getHolder().setOnKeyListener(new KeyInputListener(item, this, keyState));
                pair = new Pair<>(view, item);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // The field is assigned only after every view exists, replacing the previous pairs.
        items = pairs;
    }

    /**
     * Brings each container in line with its items' visibility rules without rebuilding views.
     * Worked example: grid pairs A, B and C are all shown, then B's rule turns false. B is set
     * gone and removed, and after C the count is 2. Later B's rule turns true: A raises the count
     * to 1, B is not a child, so it is inserted at index 1, giving A, B, C again.
     */
    public final void updateVisibility() {
        // Number of visible items already placed in each container, used as insert position.
        LinkedHashMap count = new LinkedHashMap<>();
        for (Pair<ItemView, ? extends MenuItem> pair : items) {
            ItemView v = pair.getFirst();
            MenuItem item = pair.getSecond();
            ViewGroup container = v.getContainer$tv_release();
            // A view counts as visible only if it is a child of its container with visibility
            // VISIBLE. Views hidden here are also removed, so membership and visibility agree.
            boolean visible = SequencesKt.contains(SequencesKt.filter(ViewGroupKt.getChildren(container), IsVisibleCheck.INSTANCE), v);
            // The rules for folder, playlist and show slots also redraw the view, so they run on
            // every pass even when nothing changes.
            boolean needVisible = item.isVisible.invoke(v).booleanValue();
            int placed = 0;
            if (visible != needVisible) {
                if (visible) {
                    v.setVisibility(8);
                    v.getContainer$tv_release().removeView(v);
                }
                if (needVisible) {
                    v.setVisibility(0);
                    Integer current = (Integer) count.get(v.getContainer$tv_release());
                    // When the count already reaches the child count, addView appends. Otherwise
                    // the view goes in at the count index, just after the visible views that
                    // precede it in items.
                    if ((current != null ? current.intValue() : 0) >= v.getContainer$tv_release().getChildCount()) {
                        v.getContainer$tv_release().addView(v);
                    } else {
                        ViewGroup target = v.getContainer$tv_release();
                        Integer index = (Integer) count.get(v.getContainer$tv_release());
                        target.addView(v, index != null ? index.intValue() : 0);
                    }
                    ViewGroup target = v.getContainer$tv_release();
                    Integer index = (Integer) count.get(v.getContainer$tv_release());
                    if (index != null) {
                        placed = index;
                    }
                    placed++;
                    count.put(target, placed);
                }
                continue;
            }
            // An already visible view that stays visible only advances its container's count, so
            // later insertions land after it.
            if (needVisible) {
                ViewGroup target = v.getContainer$tv_release();
                Integer current = (Integer) count.get(v.getContainer$tv_release());
                if (current != null) {
                    placed = current;
                }
                placed++;
                count.put(target, placed);
            }
        }
    }

    /**
     * Static helper that changes which registry in a list holds a given selection id.
     */
    public static final class PlaylistSelector {
        // Toggles the given id: clears it where set, else stores it in a free or random slot.
        public static void selectPlaylist(Activity context, String selectedId, List playlists) {
            LookupStrings.get(-160447426170111L);
            LookupStrings.get(-160460311071999L);
            LookupStrings.get(-160486080875775L);
            // Null ids are left out, so only registries that hold an id take part in the contains
            // test.
            ArrayList ids = new ArrayList<>();
            Iterator iterator = playlists.iterator();
            while (iterator.hasNext()) {
                String id = ((SyncRegistry) iterator.next()).getId();
                if (id != null) {
                    ids.add(id);
                }
            }
            boolean contains = ids.contains(selectedId);
            MainActivity mainActivity = null;
            if (contains) {
                Iterator iterator1 = playlists.iterator();
                Object found;
                // Finds the first registry whose id equals selectedId and calls setSelected(null)
                // on it.
                do {
                    if (!iterator1.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator1.next();
                } while (!Intrinsics.areEqual(((SyncRegistry) found).getId(), selectedId));
                SyncRegistry selected = (SyncRegistry) found;
                if (selected != null) {
                    selected.setSelected(null);
                }
            } else {
                // Otherwise the first registry whose id is null receives selectedId; only when no
                // id is null is a random registry overwritten. For example, ids [a, null, c] with
                // selectedId b give b to the second registry; ids [a, b, c] with d overwrite one
                // of the three at random.
                Iterator iterator1 = playlists.iterator();
                Object found;
                do {
                    if (!iterator1.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator1.next();
                } while (((SyncRegistry) found).getId() != null);
                SyncRegistry selectable = (SyncRegistry) found;
                // With an empty playlists list, CollectionsKt.random throws
                // NoSuchElementException, so callers must pass at least one registry.
                if (selectable != null) {
                    selectable.setSelected(selectedId);
                } else {
                    ((SyncRegistry) CollectionsKt.random(playlists, Random.Default)).setSelected(selectedId);
                }
            }
            // The list refreshes only when the context is a MainActivity with an active
            // ChannelListFragment; any other context changes the selection without a refresh.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            }
            if (mainActivity != null) {
                ChannelListFragment fragment = mainActivity.findActiveFragment();
                if (fragment != null) {
                    fragment.refreshList();
                }
            }
        }
    }

    /**
     * Entry for one device settings shortcut. Mask 49 keeps the default enabled check and
     * visibility rule and drops the long click, so once added, the entry is always shown.
     */
    public static final class ChannelItem extends MenuItem {
        public ChannelItem(DeviceCapabilities.SettingsShortcut shortcut) {
            super(null, new ShortcutTitle(shortcut), new ShortcutIcon(shortcut), new ShortcutClick(shortcut), null, null, 49);
            LookupStrings.get(-161542642830591L);
        }
    }

    /**
     * Mask 81 takes the default enabled check, drops the long click and sets isSpacer, so the live
     * entry always sits in the grid.
     */
    public static final class LiveItem extends MenuItem {
        public LiveItem() {
            super(null, LiveTitle.INSTANCE, LiveIcon.INSTANCE, LiveClick.INSTANCE, null, LiveVisible.INSTANCE, 81);
        }
    }

    /**
     * Mask 71 takes the default enabled check, title and icon and sets isSpacer. The shown title
     * and icon come from PlaylistVisible, which draws them on each visibility pass.
     */
    public static final class PlaylistItem extends MenuItem {
        public PlaylistItem(SyncRegistry registry) {
            super(null, null, null, new PlaylistClick(registry), new PlaylistLongClick(registry), new PlaylistVisible(registry), 71);
            LookupStrings.get(-162174003023103L);
        }
    }

    /**
     * Same mask 71 as PlaylistItem; FolderVisible draws the channel's title and icon.
     */
    public static final class FolderItem extends MenuItem {
        public FolderItem(SyncRegistry registry) {
            super(null, null, null, new FolderClick(registry), new FolderLongClick(registry), new FolderVisible(registry), 71);
            LookupStrings.get(-162457470864639L);
        }
    }

    /**
     * Mask 17 (0x11) takes the default enabled check and drops the long click. Without 0x40, the
     * entry moves to the bottom bar when that bar is enabled. SearchItem, SeriesItem, SettingsItem
     * and ArchiveItem use the same mask.
     */
    public static final class VodMoviesItem extends MenuItem {
        public VodMoviesItem() {
            super(null, VodMoviesTitle.INSTANCE, VodMoviesIcon.INSTANCE, VodMoviesClick.INSTANCE, null, VodMoviesVisible.INSTANCE, 17);
        }
    }

    /**
     * Arguments go by position: FavoritesTitle fills the enabled slot, FavoritesIcon the title and
     * FavoritesList the icon. Mask 16 only drops the long click.
     */
    public static final class FavoritesItem extends MenuItem {
        public FavoritesItem() {
            super(FavoritesTitle.INSTANCE, FavoritesIcon.INSTANCE, FavoritesList.INSTANCE, FavoritesClick.INSTANCE, null, FavoritesVisible.INSTANCE, 16);
        }
    }

    /**
     * EmptyTitle fills the enabled slot and returns false, so buildItems never builds this entry.
     * Mask 22 defaults the title and icon and drops the long click.
     */
    public static final class EmptyItem extends MenuItem {
        public EmptyItem() {
            super(EmptyTitle.INSTANCE, null, null, EmptyClick.INSTANCE, null, EmptyVisible.INSTANCE, 22);
        }
    }

    public static class MenuItem {
        public final Function0<Boolean> isEnabled;
        public final Function0<String> title;
        public final Function0<Object> icon;
        public final Function2<Activity, ChannelListFragment, Unit> onClick;
        public final Function2<Activity, ChannelListFragment, Unit> onLongClick;
        public final Function1<ItemView, Boolean> isVisible;
        public final boolean isSpacer;

        // Set bits of mask replace the matching arguments with their defaults; bit 0x40 sets isSpacer.
        public MenuItem(Function0 isEnabled, Function0 title, Function0 icon, Function2 onClick, Function2 onLongClick, Function1 isVisible, int mask) {
            // Example: mask 17 = 0x11. Bit 1 picks AlwaysTrueSupplier for the enabled check and
            // bit 0x10 makes onLongClick null; every other argument is kept.
            Function0 enabledProvider = (mask & 1) != 0 ? AlwaysTrueSupplier.instance : isEnabled;
            Function0 titleProvider = (mask & 2) != 0 ? ConstantSupplier.instance : title;
            Function0 iconProvider = (mask & 4) != 0 ? IconSupplier.instance : icon;
            Function1 visibleProvider = (mask & 0x20) != 0 ? AlwaysTrueFilter.instance : isVisible;
            LookupStrings.get(-163015816613119L);
            LookupStrings.get(-163058766286079L);
            LookupStrings.get(-163084536089855L);
            LookupStrings.get(-163106010926335L);
            LookupStrings.get(-163140370664703L);
            Function2 longClick = (mask & 0x10) != 0 ? null : onLongClick;
            boolean spacer = (mask & 0x40) != 0;
            this.isEnabled = enabledProvider;
            this.title = titleProvider;
            this.icon = iconProvider;
            this.onClick = onClick;
            this.onLongClick = longClick;
            this.isVisible = visibleProvider;
            this.isSpacer = spacer;
        }

        public MenuItem() {
            throw null;
        }
    }

    public static final class SearchItem extends MenuItem {
        public SearchItem() {
            super(null, SearchTitle.INSTANCE, SearchIcon.INSTANCE, SearchClick.INSTANCE, null, SearchVisible.INSTANCE, 17);
        }
    }

    public static final class SeriesItem extends MenuItem {
        public SeriesItem() {
            super(null, SeriesTitle.INSTANCE, SeriesIcon.INSTANCE, SeriesClick.INSTANCE, null, SeriesVisible.INSTANCE, 17);
        }
    }

    public static final class SettingsItem extends MenuItem {
        public SettingsItem() {
            super(null, SettingsTitle.INSTANCE, SettingsIcon.INSTANCE, SettingsClick.INSTANCE, null, SettingsVisible.INSTANCE, 17);
        }
    }

    /**
     * StudioModeFlag fills the enabled slot, so the studio view is built only while that flag is
     * on. Mask 16 just drops the long click.
     */
    public static final class StudioItem extends MenuItem {
        public StudioItem() {
            super(StudioModeFlag.INSTANCE, StudioTitle.INSTANCE, StudioIcon.INSTANCE, StudioClick.INSTANCE, null, StudioVisible.INSTANCE, 16);
        }
    }

    public static final class ArchiveItem extends MenuItem {
        public ArchiveItem() {
            super(null, ArchiveTitle.INSTANCE, ArchiveIcon.INSTANCE, ArchiveClick.INSTANCE, null, ArchiveVisible.INSTANCE, 17);
        }
    }

    /**
     * Mask 81 as for LiveItem, so this entry and MediaLibraryItem always sit in the grid.
     */
    public static final class TvGuideItem extends MenuItem {
        public TvGuideItem() {
            super(null, TvGuideTitle.INSTANCE, TvGuideIcon.INSTANCE, TvGuideClick.INSTANCE, null, TvGuideVisible.INSTANCE, 81);
        }
    }

    public static final class MediaLibraryItem extends MenuItem {
        public MediaLibraryItem() {
            super(null, MediaLibraryTitle.INSTANCE, MediaLibraryIcon.INSTANCE, MediaLibraryClick.INSTANCE, null, MediaLibraryVisible.INSTANCE, 81);
        }
    }

    /**
     * View for one launcher entry, inflated from the given layout into this frame. Every layout
     * passed in must contain item_holder, an ImageView item_image, a ChannelIconView item_icon and
     * a TextView item_title, or the casts below fail.
     */
    @SuppressLint("ViewConstructor")
    public static final class ItemView extends FrameLayout {
        /**
         * The container this view joins on construction; updateVisibility later removes it from or
         * reinserts it into this same container.
         */
        public final ViewGroup container;
        public final View holder;
        public final ImageView image;
        public final ChannelIconView icon;
        public final TextView title;

        public ItemView(Activity context, ViewGroup container, int layout) {
            super(context);
            LookupStrings.get(-164970026732799L);
            LookupStrings.get(-165004386471167L);
            this.container = container;
            View.inflate(context, layout, this);
            // Because the view attaches itself here, buildItems never adds it separately.
            container.addView(this);
            // Clipping is turned off so child content may draw beyond this frame's bounds.
            setClipToPadding(false);
            setClipChildren(false);
            View viewById = findViewById(R.id.item_holder);
            LookupStrings.get(-165047336144127L);
            holder = viewById;
            View viewById2 = findViewById(R.id.item_image);
            LookupStrings.get(-165180480130303L);
            image = (ImageView) viewById2;
            View viewById3 = findViewById(R.id.item_icon);
            LookupStrings.get(-165309329149183L);
            icon = (ChannelIconView) viewById3;
            View viewById4 = findViewById(R.id.item_title);
            LookupStrings.get(-165433883200767L);
            title = (TextView) viewById4;
            boolean active = BitmapCache.active;
            BitmapCache.styleHolder(holder);
        }

        public final ViewGroup getContainer$tv_release() {
            return container;
        }

        public final View getHolder() {
            return holder;
        }

        public final ChannelIconView getIcon() {
            return icon;
        }

        public final ImageView getImage() {
            return image;
        }

        public final TextView getTitle() {
            return title;
        }
    }

    /**
     * Mask 71 as for PlaylistItem; ShowVisible supplies the title and icon from the resolved VOD
     * item.
     */
    public static final class ShowItem extends MenuItem {
        public ShowItem(SyncRegistry registry) {
            super(null, null, null, new ShowClick(registry), new ShowLongClick(registry), new ShowVisible(registry), 71);
            LookupStrings.get(-166035178622207L);
        }
    }
}
