/*
 * Builds the quick provider-filter menu and shows it as soon as an instance is made, because the
 * constructor calls show(). Non-premium users get a toast and no menu. The menu lists an
 * all-providers entry, an optional multiple-selection entry, one entry per provider and a settings
 * section. Reset and single selection store the choice in AppRuntime.selectedProvider, invalidate
 * archive URLs, clear CacheCleaner and then run the optional onDone callback. Multiple selection
 * opens a second menu that works on a shared set of ids.
 */
package app.dialogs;

import app.actions4.BitmapCache;
import android.app.Activity;

import app.catalog.Channel;
import app.actions.AppInitializer;
import app.actions.ArchiveUrls;
import app.actions.CacheCleaner;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import settings.AppRuntime;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ProviderQuickMenu {
    public final Activity activity;
    /**
     * May be null, and every use in this file checks it before invoking.
     */
    public final Function0<Unit> onDone;

    public ProviderQuickMenu(Activity activity, Function0<Unit> function0) {
        this.activity = activity;
        this.onDone = function0;

        show();
    }

    public final void show() {
        if (!App2.AppContextHolder.getInstance().isPremium()) {
            BitmapCache.showToast(R.string.feature_requires_premium, this.activity, null);
            return;
        }


        // One channel list serves both the total on the all entry and every per-provider count
        // below.
        List list = ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, true, false, false, 51);

        WorkerPool.dataLoader.getClass();
        // Read once, so the check marks reflect the filter at the moment the menu is built.
        int[] enabledIds = AppInitializer.getEnabledIds();

        ActionMenu menuDialog = new ActionMenu(App2.AppContextHolder.getInstance().getString(R.string.menu_qs_provider), null, false, 6);
        String title = App2.AppContextHolder.getInstance().getString(R.string.menu_qs_provider_all);

        int size = list.size();
        App2 app2 = App2.instance;
        String liveLabel = App2.AppContextHolder.getInstance().getString(R.string.browse_description_header_live);
        PlaylistManager playlistManager = PlaylistManager.INSTANCE;
        // an empty id list means no provider filter is active
        ActionMenu.addItem(menuDialog, title, size + " " + liveLabel + "\n" + CollectionsKt.joinToString(PlaylistManager.getItems(true), " + ", "", "", -1, "...", ProviderNameGetter.INSTANCE), null, false, false, null, MaterialDrawableBuilder.IconValue.B2, null, null, enabledIds.length == 0 ? Boolean.TRUE : null, false, null, null, null, new ResetAction(), 31676);
        // The multiple-selection entry needs three or more providers. With two, the all entry and
        // the two single entries already cover every non-empty combination.
        if (PlaylistManager.getItems(true).size() > 2) {
            ActionMenu.addItem(menuDialog, App2.AppContextHolder.getInstance().getString(R.string.menu_qs_provider_multiple), null, null, false, false, null, MaterialDrawableBuilder.IconValue.y1, null, null, null, false, null, null, null, new MultiSelectAction(), 32702);
        }
        Iterator it = PlaylistManager.getItems(true).iterator();
        while (it.hasNext()) {
            PlaylistManager.PlaylistItem next = (PlaylistManager.PlaylistItem) it.next();
            String name = next.name;
            // A provider is checked when its id is in the filter, so no single entry is checked
            // when no filter is set.
            boolean selected = ArraysKt.contains(enabledIds, next.id);
            StringBuilder sb = new StringBuilder();
            int i;
            if (list.isEmpty()) {
                i = 0;
            } else {
                Iterator it2 = list.iterator();
                i = 0;
                while (true) {
                    if (it2.hasNext()) {
                        // Counts the channels whose number equals the provider id. An empty
                        // channel list gives 0 without iterating.
                        if (((Channel) it2.next()).number == next.id) {
                            i++;
                            // A count that wraps negative past Integer.MAX_VALUE throws instead of
                            // showing a wrong number.
                            if (i < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
            sb.append(i);
            sb.append(' ');
            App2 app22 = App2.instance;
            sb.append(App2.AppContextHolder.getInstance().getString(R.string.browse_description_header_live));
            // Each entry's action captures its PlaylistItem and this menu, so choosing the entry
            // selects that provider alone.
            ActionMenu.addItem(menuDialog, name, sb.toString(), null, false, false, null, null, null, null, selected, false, null, null, null, new ProviderSelectAction(next, this), 31740);
        }
        App2 app23 = App2.instance;
        menuDialog.addSection(App2.AppContextHolder.getInstance().getString(R.string.menu_settings));
        String keepFavTitle = App2.AppContextHolder.getInstance().getString(R.string.menu_qs_keep_fav);
        boolean keepFav = AppRuntime.keepFavorites.getBoolean();
        // KeepFavoritesState re-reads the stored flag for the check mark, and ToggleKeepFavorites
        // flips it.
        ActionMenu.addItem(menuDialog, keepFavTitle, null, KeepFavoritesState.INSTANCE, false, false, null, null, null, null, keepFav, false, null, null, null, ToggleKeepFavorites.INSTANCE, 31738);

        // The provider-config entry is listed only while TimedCache.ready is false and the setting
        // is on, so it always starts checked.
        if (!TimedCache.ready) {
            AppSettings appSettings = AppSettings.PROVIDER_CONFIG;
            if (appSettings.isEnabled(true)) {
                ActionMenu.addItem(menuDialog, App2.AppContextHolder.getInstance().getString(R.string.menu_qs_provider_cfg), null, new ProviderConfigAction(), false, false, null, null, null, null, appSettings.isEnabled(true), false, null, null, null, ToggleProviderConfig.INSTANCE, 31738);
            }
        }
        menuDialog.show(this.activity);
    }

    /**
     * Restores the unfiltered state. The provider, archive URLs and cache are cleared before
     * onDone runs, so the callback sees the reset state.
     */
    public final class ResetAction extends Lambda implements Function0 {
        public ResetAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
                AppRuntime.selectedProvider.set(null);

                ArchiveUrls.ResolverState resolverState = ArchiveUrls.resolver;
                ArchiveUrls.invalidate();

                CacheCleaner cacheCleaner = CacheCleaner.instance;
                CacheCleaner.clear();

                Function0<Unit> function0 = ProviderQuickMenu.this.onDone;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;

        }
    }

    /**
     * Opens a second menu whose check marks, toggles and apply action all share one HashSet of
     * provider ids, seeded from the current filter.
     */
    public final class MultiSelectAction extends Lambda implements Function0 {
        public MultiSelectAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ProviderQuickMenu menu = ProviderQuickMenu.this;
            HashSet set = new HashSet<>();
            PlaylistManager playlistManager = PlaylistManager.INSTANCE;
            List items = PlaylistManager.getItems(true);
            WorkerPool.dataLoader.getClass();
            int[] enabledIds = AppInitializer.getEnabledIds();
            if (enabledIds.length == 0) {
                // no filter yet: every provider starts checked
                int count = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList ids = new ArrayList<>(count);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ids.add(Integer.valueOf(((PlaylistManager.PlaylistItem) iterator.next()).id));
                }
                set.addAll(ids);
            } else {
                int length = enabledIds.length;
                List ids;
                // A single id is wrapped in a singleton list, and several ids are boxed one by one
                // into an ArrayList.
                if (length != 0) {
                    if (length != 1) {
                        ArrayList copy = new ArrayList<>(enabledIds.length);
                        ids = copy;
                        for (int id : enabledIds) {
                            copy.add(Integer.valueOf(id));
                        }
                    } else {
                        ids = Collections.singletonList(enabledIds[0]);
                    }
                } else {
                    ids = EmptyList.INSTANCE;
                }
                set.addAll(ids);
            }
            App2 app2 = App2.instance;
            String title = App2.AppContextHolder.getInstance().getString(R.string.menu_qs_provider_multiple);
            MultiSelectBackAction backAction = new MultiSelectBackAction(menu);
            ActionMenu dialog = new ActionMenu(title, backAction, false, 4);
            for (PlaylistManager.PlaylistItem item : (List<PlaylistManager.PlaylistItem>) items) {
                String name = item.name;
                // The check state and the toggle for each provider are built over the same set, so
                // a toggle changes what the check-mark refresher later reports.
                boolean contains = set.contains(item.id);
                ActionMenu.addItem(dialog, name, null, new ProviderCheckedState(set, item), false, false, null, null, null, null, contains, false, null, null, null, new ProviderToggleAction(set, item), 31738);
            }
            App2 app22 = App2.instance;
            ActionMenu.addItem(dialog, App2.AppContextHolder.getInstance().getString(R.string.settings_provider_select_apply), null, null, false, false, null, MaterialDrawableBuilder.IconValue.L, null, null, null, false, null, null, null, new ProviderApplyAction(set, menu), 32702);
            dialog.show(menu.activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * Refreshes the provider-config entry: it first runs onDone, then sets the check mark from the
     * current PROVIDER_CONFIG value.
     */
    public final class ProviderConfigAction extends Lambda implements Function1 {
        public ProviderConfigAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            ActionMenu.Item item = (ActionMenu.Item) o;
            Function0<Unit> function0 = ProviderQuickMenu.this.onDone;
            if (function0 != null) {
                function0.invoke();
            }
            item.setChecked(AppSettings.PROVIDER_CONFIG.isEnabled(true));
            return Unit.INSTANCE;
        }
    }
}
