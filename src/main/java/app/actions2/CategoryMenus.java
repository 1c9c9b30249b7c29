package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.actions.AppInitializer;
import app.actions.ParentalControl;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.actions4.ChannelSorter;
import app.dialogs.ActionMenu;
import items.PlaceholderItem;
import app.catalog.Category;
import app.catalog.VirtualCategory;
import app.playlist2.ChannelCategory;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import ac.ResourceLookup;
import settings.AppRuntime;
import settings.AppSettings;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import wl.dair.iptv.R;

/**
 * Builds the long-press menus for categories and channel groups; every item label comes from
 * ResourceLookup and every action is a separate callback class.
 */
public final class CategoryMenus {
    /**
     * Shows nothing when the cached flag is true or the channel order setting is negative. Virtual
     * categories get a reduced menu chosen by their channel category ordinal, and all others get
     * the full menu.
     */
    public static final void showChannelActions(Category category, Activity activity, Function0 onDone, Function1 function1) {
        // Negative means no menu at all. Zero shows the menu without "change category type", and a
        // positive value adds that item.
        int intValue = AppSettings.getInt(AppSettings.channelOrder);
        // The setting is read once and cached afterwards
        Boolean bool = ChannelMenus.menusLocked;
        // Once cached, later changes to showHidden are not seen here until ChannelMenus.menusLocked
        // is cleared.
        if (bool == null) {
            boolean z = AppSettings.showHidden.get(true);
            ChannelMenus.menusLocked = Boolean.valueOf(z);
            bool = Boolean.valueOf(z);
        }
        // When the flag is true, no menu is shown for any category.
        if (bool.booleanValue()) {
            return;
        }
        if (intValue >= 0) {
            if (category.isVirtual()) {
                // Ordinal 15 gets no menu, ordinal 16 only offers renaming
                int i = category.channelCategory.ordinal();
                if (i != 15) {
                    if (i != 16) {
                        // Every virtual category except ordinals 15 and 16 ends up here.
                        ActionMenu menu = new ActionMenu(category.title, null, false, 6);
                        // Rearranging needs both a callback to hand the category to and custom
                        // ordering switched on.
                        if (function1 != null && ChannelSorter.useCustomOrder) {
                            ActionMenu.addItem$default(menu, ResourceLookup.getString(R.string.pos_rearrange, -175664495299839L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.J1, null, null, null, false, null, null, null, new InvokeCallbackAction(function1, category), 32686);
                        }
                        // The same value is used as the checked state and handed to the action, so
                        // the action knows which state it toggles from.
                        boolean z2 = StringsKt.equals(category.title, AppInitializer.readSettingOrNull(WorkerPool.dataLoader, "126"), true);
                        ActionMenu.addItem$default(menu, ResourceLookup.getString(R.string.cat_manage_start_this_cat_on, -175840588958975L), null, null, false, false, null, null, null, null, z2, false, null, null, null, new ChannelEditLogAction(category, z2), 31742);
                        // "Mark all viewed" only makes sense for the New category.
                        if (category.channelCategory == ChannelCategory.New) {
                            ActionMenu.addItem$default(menu, ResourceLookup.getString(R.string.mark_all_viewed, -175999502748927L), null, null, false, false, null, MaterialDrawableBuilder.IconValue.J, null, null, null, false, null, null, null, new RefreshTimestampAction(onDone), 32702);
                        }
                        ActionMenu.addItem$default(menu, ResourceLookup.getString(R.string.action_with_multiple_channels, -176158416538879L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.a1, null, null, null, false, null, null, null, new ChannelEditorAction(activity, onDone, category), 32686);
                        // The Recent category gets no sort order item.
                        if (category.channelCategory != ChannelCategory.Recent) {
                            String title = ResourceLookup.getString(R.string.select_sort_order, -176317330328831L);
                            String string;
                            long messageKey;
                            // The subtitle reads "yes" when a sort mode is stored and "by default"
                            // when it is null.
                            if (category.getSettings().sort != null) {
                                string = App2.AppContextHolder.get().getString(R.string.yes);
                                messageKey = -176476244118783L;
                            } else {
                                string = App2.AppContextHolder.get().getString(R.string.by_default);
                                messageKey = -176635157908735L;
                            }
                            LookupStrings.get(messageKey);
                            ActionMenu.addItem$default(menu, title, string, null, false, true, null, MaterialDrawableBuilder.IconValue.I1, null, null, null, false, null, null, null, new ReloadAction(activity, onDone, category), 32684);
                        }
                        // The item is checked when the category id equals any of the three
                        // main-screen slot values.
                        List arrayList = ArraysKt.filterNotNull(new String[]{AppRuntime.mainScreenFlagA.get(), AppRuntime.mainScreenFlagB.get(), AppRuntime.mainScreenFlagC.get()});
                        ActionMenu.addItem$default(menu, ResourceLookup.getString(R.string.show_on_main_screen, -176794071698687L), null, null, false, true, null, null, null, null, arrayList.contains(category.id), false, null, null, null, new ApplyCategoryFiltersAction(category, activity), 31726);
                        ActionMenu.addItem$default(menu, ResourceLookup.getString(R.string.cfg_channel_manager_categories, -176952985488639L), null, null, false, false, new PlaceholderItem(73), null, null, null, null, false, null, null, null, new ShowChannelSettingsAction(activity), 32734);
                        menu.show(activity);
                        return;
                    }
                    ActionMenu menu2 = new ActionMenu(category.title, null, false, 6);
                    ActionMenu.addItem$default(menu2, ResourceLookup.getString(R.string.ch_manage_rename, -175505581509887L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.w1, null, null, null, false, null, null, null, new RenameChannelAction(activity, onDone, category), 32686);
                    menu2.show(activity);
                    return;
                }
                return;
            }
            // Full menu for non-virtual categories.
            ActionMenu menu3 = new ActionMenu(category.title, null, false, 6);
            // A null hidden flag counts as not hidden.
            boolean equal = Intrinsics.areEqual(category.getSettings().hidden, Boolean.TRUE);
            // Hidden categories get a status header, and their first item shows the category
            // instead of hiding it.
            if (equal) {
                ActionMenu.addHeader$default(menu3, null, R.string.ch_manage_status_hidden, 1);
            }
            if (equal) {
                ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.ch_manage_show, -171992298261759L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.W2, null, null, null, false, null, null, null, new ChannelRefreshAction(category), 32686);
            } else {
                ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.channel_more_hide_desc, -172151212051711L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.Z, null, null, null, false, null, null, null, new ShowProviderOptionsAction(activity, onDone, category), 32686);
            }
            ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.ch_manage_rename, -172310125841663L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.w1, null, null, null, false, null, null, null, new RenameChannelAction(activity, onDone, category), 32686);
            // Only offered when the channel order setting is strictly positive.
            if (intValue > 0) {
                ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.change_category_type, -172469039631615L), null, null, false, true, null, category.channelCategory.icon, null, null, null, false, null, null, null, new CategoryTypeDialogAction(activity, onDone, function1, category), 32686);
            }
            // Unlike the virtual menu, rearranging here depends only on a callback being given,
            // not on custom ordering.
            if (function1 != null) {
                ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.pos_rearrange, -172627953421567L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.J1, null, null, null, false, null, null, null, new InvokeWithChannelAction(function1, category), 32686);
            }
            // Access restriction is only offered once a PIN exists. A null restricted flag shows
            // as unchecked.
            if (ParentalControl.hasPin()) {
                String string2 = ResourceLookup.getString(R.string.ch_man_restrict_access, -172786867211519L);
                boolean restricted = Intrinsics.areEqual(category.getSettings().restricted, Boolean.TRUE);
                ActionMenu.addItem$default(menu3, string2, null, new ToggleFlagResultAction(category), false, false, null, null, null, null, restricted, false, null, null, null, new ResetFlagAction(category), 31738);
            }
            ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.action_with_multiple_channels, -172945781001471L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.a1, null, null, null, false, null, null, null, new ShowChooserAction(activity, onDone, category), 32686);
            boolean z3 = StringsKt.equals(category.title, AppInitializer.readSettingOrNull(WorkerPool.dataLoader, "126"), true);
            ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.cat_manage_start_this_cat_on, -173121874660607L), null, null, false, false, null, null, null, null, z3, false, null, null, null, new ChannelEditLogAction(category, z3), 31742);
            String title3 = ResourceLookup.getString(R.string.select_sort_order, -173280788450559L);
            String string3;
            long messageKey3;
            if (category.getSettings().sort != null) {
                string3 = App2.AppContextHolder.get().getString(R.string.yes);
                messageKey3 = -173439702240511L;
            } else {
                string3 = App2.AppContextHolder.get().getString(R.string.by_default);
                messageKey3 = -173598616030463L;
            }
            LookupStrings.get(messageKey3);
            ActionMenu.addItem$default(menu3, title3, string3, null, false, true, null, MaterialDrawableBuilder.IconValue.I1, null, null, null, false, null, null, null, new ReloadAction(activity, onDone, category), 32684);
            List arrayList2 = ArraysKt.filterNotNull(new String[]{AppRuntime.mainScreenFlagA.get(), AppRuntime.mainScreenFlagB.get(), AppRuntime.mainScreenFlagC.get()});
            ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.show_on_main_screen, -173757529820415L), null, null, false, true, null, null, null, null, arrayList2.contains(category.id), false, null, null, null, new ShareChannelsAction(category, activity), 31726);
            // The current placement is shown as the subtitle and may be null.
            String placement = category.getSettings().folder;
            ActionMenu.addItem$default(menu3, ResourceLookup.getString(R.string.place_in_other_category, -173916443610367L), placement, null, false, true, null, MaterialDrawableBuilder.IconValue.k0, null, null, null, false, null, null, null, new EditRestrictionGuard(activity, onDone, function1, category), 32684);
            menu3.show(activity);
        }
    }

    /**
     * Offers five sort choices and checks the one equal to the stored mode. The null key stands
     * for default order and keys 0 to 3 for the specific modes.
     */
    public static final void showSortModeMenu(Category category, Activity activity, Function0 onDone) {
        String string = ResourceLookup.getString(R.string.settings_channel_sort_mode, -174552098770175L);
        SortModeCallback sortModeCallback = new SortModeCallback(activity, onDone, category);
        ActionMenu actionMenu = new ActionMenu(string, sortModeCallback, false, 4);
        Integer num = category.getSettings().sort;
        Pair[] pairArr = new Pair[5];
        String string2 = ResourceLookup.getString(R.string.by_default, -174711012560127L);
        pairArr[0] = new Pair(null, string2);
        String string3 = ResourceLookup.getString(R.string.settings_channel_sort_mode_freq, -174869926350079L);
        pairArr[1] = new Pair(0, string3);
        String string4 = ResourceLookup.getString(R.string.settings_channel_sort_mode_prov, -175028840140031L);
        pairArr[2] = new Pair(1, string4);
        String string5 = ResourceLookup.getString(R.string.settings_channel_sort_mode_name, -175187753929983L);
        pairArr[3] = new Pair(2, string5);
        String string6 = ResourceLookup.getString(R.string.settings_channel_sort_mode_numb, -175346667719935L);
        pairArr[4] = new Pair(3, string6);
        // SortModeSelectAction receives the key itself, so picking "by default" passes null.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(pairArr).entrySet()) {
            Integer num2 = (Integer) entry.getKey();
            ActionMenu.addItem$default(actionMenu, (String) entry.getValue(), null, null, false, true, null, null, null, null, Intrinsics.areEqual(num, num2), false, null, null, null, new SortModeSelectAction(category, activity, onDone, num2), 31726);
        }
        actionMenu.show(activity);
    }

    /**
     * Menu for bulk actions on the channels of one category. The two Lazy holders are shared by
     * several items, so each item works from the same wrapped initializer.
     */
    public static void showMultiChannelMenu(Activity activity, Function0 function0, Function1 function1, Category category) {
        String string = ResourceLookup.getString(R.string.action_with_multiple_channels, -177111899278591L);
        ChannelMoveDialogAction moveChannelsCallback = new ChannelMoveDialogAction(activity, function0, function1, category);
        ActionMenu actionMenu = new ActionMenu(string, moveChannelsCallback, false, 4);
        ActionMenu.addHeader$default(actionMenu, category.title, null, 2);
        final SelectAllAction init = new SelectAllAction(category);
        final Lazy lazy = kotlin.LazyKt.lazy(init);
        final LoadChannelListAction init2 = new LoadChannelListAction(category);
        final Lazy lazy2 = kotlin.LazyKt.lazy(init2);
        final ShowSimpleAction showSimpleAction = new ShowSimpleAction(activity, function0, function1, category);
        // The favourites item appears only when the setting is zero or more.
        if (AppSettings.getInt(AppSettings.favoritesEnabled) >= 0) {
            ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.category_fav_channels, -177270813068543L), null, null, false, true, new PlaceholderItem(99), null, null, null, null, false, null, null, null, new FavoritesCategoryAction(activity, lazy, showSimpleAction, function0), 32718);
        }
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.channel_more_hide_desc, -177429726858495L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.Z, null, null, null, false, null, null, null, new ShowHiddenChannelsAction(activity, lazy2, showSimpleAction, function0), 32686);
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.channel_move_cat, -177588640648447L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.m0, null, null, null, false, null, null, null, new MoveChannelAction(activity, lazy, showSimpleAction, function0, category), 32686);
        // Restriction needs a PIN and is not offered for virtual categories.
        if (ParentalControl.hasPin() && !category.isVirtual()) {
            ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.ch_man_restrict_access, -177747554438399L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.B0, null, null, null, false, null, null, null, new OpenPlaylistAction(activity, lazy, showSimpleAction, function0), 32686);
        }
        // Turning child lock on is only offered while it is not already enabled.
        if (!AppSettings.childLockEnabled.isTrue()) {
            ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.ch_manage_child_on, -177906468228351L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.y2, null, null, null, false, null, null, null, new ChildLockAction(activity, lazy, showSimpleAction, function0), 32686);
        }
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.ch_opt_change_number, -178065382018303L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.Q0, null, null, null, false, null, null, null, new SelectStartMenuAction(activity, lazy, showSimpleAction, function0), 32686);
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.play_switch_codec, -178224295808255L), null, null, false, true, null, MaterialDrawableBuilder.IconValue.k1, null, null, null, false, null, null, null, new CodecSelectionMenu(activity, lazy, showSimpleAction), 32686);
        // The label gets an extra suffix appended after the resource string.
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.cfg_time_shift_from_utc, -178383209598207L).concat(LookupStrings.get(-178537828420863L)), null, null, false, true, null, MaterialDrawableBuilder.IconValue.m2, null, null, null, false, null, null, null, new ChannelInfoAction(activity, category, showSimpleAction, lazy), 32686);
        ActionMenu.addItem$default(actionMenu, ResourceLookup.getString(R.string.restore_state, -178567893191935L), null, null, false, true, new PlaceholderItem(67), null, null, null, null, false, null, null, null, new CustomOrderMenuAction(activity, lazy2, showSimpleAction, function0), 32718);
        actionMenu.show(activity);
    }

    /**
     * Virtual categories never open the editor. The PIN prompt is needed only when editing
     * restriction is on, the app context is restricted and the unlock has expired; otherwise the
     * editor opens at once.
     */
    public static void showEditMenu(final Activity activity, final Function0 function0, Function1 function1, final Category category) {
        LookupStrings.get(-171932168719615L);
        LookupStrings.get(-171949348588799L);
        if (category instanceof VirtualCategory) {
            return;
        }
        final ChannelMoveDialogAction init = new ChannelMoveDialogAction(activity, function0, function1, category);
        if (AppSettings.restrictEditing.get(true)) {
            if (ParentalControl.hasPin()) {
                // Uses the same argument as the promptUnlock call below, so the check and the
                // unlock stay in step.
                if (ParentalControl.isUnlockExpired(2)) {
                    BitmapCache.showMessage(activity, App2.AppContextHolder.get().getString(R.string.editing_is_restricted), null);
                    // The edit menu opens once access has been unlocked
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(init));
                    return;
                }
            }
        }
        // No restriction applies, so the editor opens directly.
        init.invoke();
    }

    /**
     * Unchecked cast: the provider must hold a List, or a ClassCastException is thrown.
     */
    public static final List unwrapList(Lazy valueProvider) {
        return (List) valueProvider.getValue();
    }

    /**
     * Default-argument helper: when bit 4 of the mask is set, function0 becomes null. The third
     * callback is always passed as null.
     */
    public static void showEditMenuOptional$default(Category category, Activity activity, Function0 function0, int i) {
        if ((i & 4) != 0) {
            function0 = null;
        }
        showEditMenu(activity, function0, null, category);
    }
}
