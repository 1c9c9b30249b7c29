/*
 * Builds and shows per-channel popup menus from the channel's cached options, global settings and
 * runtime state. showChannelMenu builds the main menu and showEpgMappingMenu builds the EPG,
 * time-zone and logo mapping menu. Both return without showing anything for a null channel or
 * while the shared menusLocked flag is true. Each entry carries an action object that receives the
 * activity, the channel and some of the caller's callbacks (onChanged, onReorder, onMenuBuilt).
 * showChannelMenuChecked gates a ShowInputAction behind parental unlock when editing is
 * restricted, and showChannelMenuDefaults$default nulls out callbacks chosen by a bit mask before
 * delegating to showChannelMenu.
 */
package app.actions2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.actions.ArchiveUrls;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRepository;
import app.actions.AppInitializer;
import app.actions.ParentalControl;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.actions4.DateUtils;
import app.actions4.ChannelSorter;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.Delay;
import app.dialogs.ActionMenu;
import items.PlaceholderItem;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.util.StringUtils;
import settings.AppRuntime;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.TimedCache;
import wl.dair.iptv.R;

public final class ChannelMenus {
    /**
     * The cached "menus locked" setting shared by the channel and category menus (it used to share
     * StartupHelper.enabled, the auto-start flag, so one overwrote the other).
     */
    public static Boolean menusLocked;

    /**
     * Adds entries in a fixed order: status lines, provider name, favorite toggle, timeshift,
     * rearrange, player switch, access restriction, number, category, rename, EPG settings, media
     * source, auto-start and the main-screen toggle. MENU_LEVEL gates most entries. A negative
     * level keeps only the status lines, the favorite toggle (when FAVORITES_MODE allows it) and
     * the main-screen toggle. Rename needs a level above zero.
     */
    public static void showChannelMenu(Activity activity, kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function1 onReorder, kotlin.jvm.functions.Function1 onMenuBuilt,
            Channel channel) {
        // A null channel shows nothing and returns silently.
        if (channel != null) {
            // The lock flag is read from settings once and cached afterwards
            Boolean cached = menusLocked;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.lockMenus.getOrDefault(true);
                // This cache is shared with showEpgMappingMenu. Once it holds a value, later
                // changes to lockMenus are ignored by both menus until menusLocked is
                // set back to null.
                menusLocked = locked;
            }
            // When locked, no menu is built and onMenuBuilt is not called.
            if (!locked) {
                ActionMenu actionMenu = new ActionMenu(channel.slug, null, false, 6);
                int level = AppSettings.getInt(AppSettings.MENU_LEVEL);
                ChannelOptions options = channel.getCachedEntry();
                // Read once here and later passed to getNumber to find the channel's current
                // number.
                ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
                boolean favorite = ChannelNumbers.isFavorite(channel);
                Boolean hidden = options.hidden;
                Boolean yes = Boolean.TRUE;
                // Comparing with areEqual against Boolean.TRUE makes a null option count as false,
                // so an unset hidden, child or restricted flag adds no status line.
                boolean isHidden = kotlin.jvm.internal.Intrinsics.areEqual(hidden, yes);
                boolean isChild = kotlin.jvm.internal.Intrinsics.areEqual(options.child, yes);
                // These status lines are plain entries without an action, and they are added
                // before any actionable item.
                if (favorite) {
                    ActionMenu.addEntry$default(actionMenu, null, R.string.ch_manage_status_favorite, 1);
                }
                if (isHidden) {
                    ActionMenu.addEntry$default(actionMenu, null, R.string.ch_manage_status_hidden, 1);
                }
                if (isChild) {
                    ActionMenu.addEntry$default(actionMenu, null, R.string.ch_manage_status_child, 1);
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(options.restricted, yes)) {
                    ActionMenu.addEntry$default(actionMenu, null, R.string.access_restricted, 1);
                }
                // The provider name needs more than one active playlist, a non-negative level and
                // hideAccountInfo switched off. That setting defaults to true, so the name stays
                // hidden unless it is set. A null at findStream, getSettings or name skips the
                // line.
                if (PlaylistManager.hasMultipleActive() && level >= 0 && !AppSettings.hideAccountInfo.getOrDefault(true)) {
                    ProviderBase findStream = PlaylistManager.findStream(channel);
                    if (findStream != null) {
                        PlaylistManager.PlaylistItem settings = findStream.getSettings();
                        if (settings != null) {
                            String providerName = settings.name;
                            if (providerName != null) {
                                ActionMenu.addEntry$default(actionMenu, providerName, null, 2);
                            }
                        }
                    }
                }
                // A negative favorites mode removes the toggle entirely. Otherwise the current
                // favorite state picks whether the entry removes (RemoveFavoriteGuardedAction) or adds
                // (EditRestrictionAction) the favorite.
                if (AppSettings.getInt(AppSettings.FAVORITES_MODE) >= 0) {
                    if (favorite) {
                        ActionMenu.addAction$default(actionMenu,
                                App.AppContextHolder.get().getString(R.string.player_menu_favorite_off_details), null, null,
                                false, false, new PlaceholderItem(99), null, null, null, null, false, null, null, null,
                                new RemoveFavoriteGuardedAction(activity, channel), 32734);
                    } else {
                        ActionMenu.addAction$default(actionMenu,
                                App.AppContextHolder.get().getString(R.string.player_menu_favorite_on_details), null, null,
                                false, false, new PlaceholderItem(100), null, null, null, null, false, null, null, null,
                                new EditRestrictionAction(activity, channel), 32734);
                    }
                }
                // Timeshift needs an archive-capable channel, TimedCache.ready false and a
                // MainActivity or PlayerActivity host. The current programme is looked up once:
                // its display title is the subtitle, and the programme itself goes to the action.
                if (level >= 0 && channel.hasArchive && !TimedCache.ready
                        && (activity instanceof MainActivity || activity instanceof PlayerActivity)) {
                    Programme currentProgramme = ChannelRepository.getCurrentProgramme(WorkerPool.channelIndex,
                            channel, false, 0L, 6);
                    ActionMenu.addAction$default(actionMenu,
                            App.AppContextHolder.get().getString(R.string.player_menu_timeshift_on_details),
                            currentProgramme.getDisplayTitle(), null, false, false, new PlaceholderItem(79), null, null,
                            null, null, false, null, null, null,
                            new TimeshiftOnAction(activity, channel, currentProgramme), 32732);
                }
                // Rearranging is offered only when a reorder callback exists. For example,
                // showChannelMenuDefaults$default with bit 8 set passes null, and this entry is
                // dropped.
                if (level >= 0 && onReorder != null) {
                    ActionMenu.addAction$default(actionMenu, App.AppContextHolder.get().getString(R.string.pos_rearrange),
                            App.AppContextHolder.get().getString(R.string.select_sort_order), null, false, true, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J1, null, null, null, false, null, null, null,
                            new EditChannelAction(activity, onReorder, channel), 32684);
                }
                if (level >= 0 && AppSettings.storageMode.getInt() != 4) {
                    // Switching to the internal player is offered only when readPlayerType returns
                    // 4 and storageMode is not 4.
                    if (AppInitializer.readPlayerType(channel) == 4) {
                        ActionMenu.addAction$default(actionMenu,
                                App.AppContextHolder.get().getString(R.string.ch_manage_use_internal), null, null, false,
                                false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b1, null, null, null, false, null,
                                null, null, new UseInternalPlayerAction(activity, channel), 32702);
                    }
                }
                if (level >= 0) {
                    ActionMenu.addAction$default(actionMenu,
                            App.AppContextHolder.get().getString(R.string.ch_man_restrict_access),
                            App.AppContextHolder.get().getString(R.string.channel_more_hide_desc), null, false, false, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.D2, null, null, null, false, null, null, null,
                            new EditRestrictedAction(activity, onChanged, onReorder, onMenuBuilt, channel), 32700);
                }
                String noCategory;
                // The number entry is dropped when ranks are ignored, and also when restricted
                // ranks are ignored and the channel is a favorite.
                if (level >= 0 && !ChannelSorter.ignoreRank && (!ChannelSorter.ignoreRestrictedRank || !favorite)) {
                    int number = ChannelNumbers.getNumber(channelNumbers, channel, null, 6);
                    String string = App.AppContextHolder.get().getString(R.string.ch_opt_change_number);
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O0;
                    // A number of zero or below gives no subtitle. For example, getNumber
                    // returning 0 leaves the entry without a number, while 12 shows "12".
                    String numberText = number > 0 ? String.valueOf(number) : null;
                    ChangeNumberGuardedAction changeNumber = new ChangeNumberGuardedAction(number, activity, onChanged,
                            onReorder, onMenuBuilt, channel);
                    noCategory = null;
                    ActionMenu.addAction$default(actionMenu, string, numberText, null, false, true, null, icon, null,
                            null, null, false, null, null, null, changeNumber, 32684);
                } else {
                    noCategory = null;
                }
                if (level >= 0) {
                    String string = App.AppContextHolder.get().getString(R.string.channel_move_cat);
                    Category category = channel.group;
                    // Without a group the subtitle is null, because noCategory is null on both
                    // branches above.
                    ActionMenu.addAction$default(actionMenu, string, category != null ? category.title : noCategory,
                            null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m0, null, null, null,
                            false, null, null, null,
                            new ShowListDialogAction(activity, onChanged, onReorder, onMenuBuilt, channel), 32684);
                }
                if (level > 0) {
                    ActionMenu.addAction$default(actionMenu, App.AppContextHolder.get().getString(R.string.ch_manage_rename),
                            null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w1, null, null,
                            null, false, null, null, null, new RestrictedEditAction(activity, onChanged, channel),
                            32702);
                }
                if (level >= 0) {
                    ActionMenu.addAction$default(actionMenu, App.AppContextHolder.get().getString(R.string.settings_epg),
                            null, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R1, null, null,
                            null, false, null, null, null,
                            new EditRestrictedCheckAction(activity, onChanged, onReorder, onMenuBuilt, channel), 32702);
                }
                if (level >= 0) {
                    List archiveUrls = ArchiveUrls.sourcesOf(channel);
                    if (archiveUrls != null) {
                        // The TreeSet removes duplicate sources and sorts them in natural order
                        // before they are listed, e.g. [b, a, b] becomes [a, b]. A null list skips
                        // the entry.
                        List sortedUrls = kotlin.collections.CollectionsKt.toList(new TreeSet<>(archiveUrls));
                        ActionMenu.addAction$default(actionMenu,
                                App.AppContextHolder.get().getString(R.string.select_another_media_source), null, null, false,
                                true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T, null, null, null, false, null,
                                null, null, new SelectMediaSourceAction(channel, sortedUrls, activity, onChanged,
                                        onReorder, onMenuBuilt),
                                32686);
                    }
                }
                if (level >= 0) {
                    // Auto-start is offered while isUnlockExpired(2) is false or editing
                    // restrictions are off. Its checked state is whether the channel name equals
                    // AppRuntime.defaults.
                    if (!ParentalControl.isUnlockExpired(2) || !AppSettings.restrictEditing.getOrDefault(true)) {
                        String string = App.AppContextHolder.get().getString(R.string.auto_start_this_ch_on_start);
                        boolean isAutoStart = kotlin.jvm.internal.Intrinsics.areEqual(channel.name, AppRuntime.defaults.get());
                        ActionMenu.addAction$default(actionMenu, string, null, new AutoStartStateAction(channel), false,
                                true, null, null, null, null, isAutoStart, false, null, null, null,
                                new ToggleGroupFilter(channel), 31722);
                    }
                }
                // Up to three main-screen slots are collected with nulls dropped. The toggle is
                // checked when any slot holds this channel's name, and this entry has no level
                // check.
                List mainScreenChannels = kotlin.collections.ArraysKt.filterNotNull(new String[]{AppRuntime.aliases.get(), AppRuntime.extras.get(),
                        AppRuntime.group.get()});
                ActionMenu.addAction$default(actionMenu, App.AppContextHolder.get().getString(R.string.show_on_main_screen),
                        null, null, false, true, null, null, null, null, mainScreenChannels.contains(channel.name),
                        false, null, null, null, new EditGuardTask(activity, channel), 31726);
                // onMenuBuilt runs after every built-in entry has been added, so the caller sees
                // the complete menu just before it is shown.
                if (onMenuBuilt != null) {
                    onMenuBuilt.invoke(actionMenu);
                }
                actionMenu.show(activity);
            }
        }
    }

    /**
     * Builds the EPG-mapping, time-zone and logo-mapping menu, gated by the same menusLocked cache
     * as showChannelMenu. Unlike that menu, it passes a ChannelMenuAction built from the same
     * callbacks into the ActionMenu constructor.
     */
    public static void showEpgMappingMenu(Activity activity, kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function1 onReorder,
            kotlin.jvm.functions.Function1 onMenuBuilt, Channel channel) {
        if (channel != null) {
            // Same lookup-and-cache step as in showChannelMenu, so whichever menu opens first
            // fixes the lock value for both.
            Boolean cached = menusLocked;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.lockMenus.getOrDefault(true);
                menusLocked = locked;
            }
            if (!locked) {
                ActionMenu actionMenu = new ActionMenu(channel.slug,
                        new ChannelMenuAction(activity, onChanged, onReorder, onMenuBuilt, channel), false, 4);
                ChannelOptions options = channel.getCachedEntry();
                // Read once so that the EPG-mapping and logo entries test the same value.
                boolean ready = TimedCache.ready;
                if (!ready) {
                    ActionMenu.addAction$default(actionMenu,
                            App.AppContextHolder.get().getString(R.string.map_channel_to_epg), null, null, false, false, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P2, null, null, null, false, null, null, null,
                            new MapEpgAction(activity, channel), 32702);
                }
                Integer timeZone = options.timeZone;
                Delay offset;
                // A null or 0 time zone gives no offset, and the entry then has no subtitle.
                if (timeZone != null && timeZone.intValue() != 0) {
                    // Small values are hours, larger ones are seconds
                    if (new kotlin.ranges.IntRange(-12, 12).contains(timeZone)) {
                        // Values from -12 to 12 inclusive are hours, e.g. 3 goes through
                        // hoursToMillis.
                        long millis = StringUtils.hoursToMillis(timeZone);
                        offset = new Delay(millis);
                    } else {
                        // Anything outside -12..12 is seconds: 3600 becomes 3,600,000 ms, and 13
                        // becomes 13,000 ms rather than 13 hours.
                        long millis = (long) (timeZone.doubleValue() * 1000L);
                        offset = new Delay(millis);
                    }
                } else {
                    offset = null;
                }
                String offsetText = offset == null ? null
                        : DateUtils.formatDuration(activity.getResources(), (int) (offset.value / 1000L));
                ActionMenu.addAction$default(actionMenu,
                        App.AppContextHolder.get().getString(R.string.cfg_time_shift_from_utc) + " (TZ)", offsetText, null,
                        false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m2, null, null, null, false, null,
                        null, null, new TimeShiftOffsetAction(activity, offset, channel, onChanged, onReorder,
                                onMenuBuilt),
                        32684);
                if (!ready) {
                    String logoSource = AppSettings.logoSource.getStringOrNull(true);
                    // Logo mapping needs a non-blank logoSource setting as well as
                    // TimedCache.ready false. The subtitle is the channel's current logoFile,
                    // which may be null.
                    if (logoSource != null && !kotlin.text.StringsKt.isBlank(logoSource)) {
                        ActionMenu.addAction$default(actionMenu,
                                App.AppContextHolder.get().getString(R.string.ch_man_map_to_logo), options.logoFile, null,
                                false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n0, null, null, null,
                                false, null, null, null, new ChannelActionLauncher(activity, channel, onChanged,
                                        onReorder, onMenuBuilt, options),
                                32700);
                    }
                }
                actionMenu.show(activity);
            }
        }
    }

    /**
     * Runs the ShowInputAction at once unless three things hold: restrictEditing is on (it
     * defaults to true), a PIN exists, and the level-2 unlock has expired. In that case it shows a
     * toast and passes the same action, wrapped in InvokeDelegateAction, to promptUnlock.
     */
    public static void showChannelMenuChecked(Activity activity, kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function1 onReorder,
            kotlin.jvm.functions.Function1 onMenuBuilt, Channel channel) {
        ShowInputAction showInputAction = new ShowInputAction(activity, onChanged, onReorder, onMenuBuilt, channel);
        if (AppSettings.restrictEditing.getOrDefault(true)) {
            if (ParentalControl.hasPin()) {
                if (ParentalControl.isUnlockExpired(2)) {
                    BitmapCache.showToast(activity, App.AppContextHolder.get().getString(R.string.editing_is_restricted),
                            null);
                    ParentalControl.promptUnlock(activity, 2, true, new InvokeDelegateAction(showInputAction));
                    // The return keeps the action from also running directly while the unlock
                    // prompt is pending.
                    return;
                }
            }
        }
        showInputAction.invoke();
    }

    /**
     * Each set bit in mask drops one callback: 4 drops onChanged, 8 drops onReorder and 0x10 drops
     * onMenuBuilt. For example, mask 0x18 keeps only onChanged, so no rearrange entry appears and
     * nothing is called after the menu is built.
     */
    public static void showChannelMenuDefaults$default(int mask, Activity activity,
            kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function1 onReorder,
            kotlin.jvm.functions.Function1 onMenuBuilt, Channel channel) {
        showChannelMenu(activity, (mask & 4) != 0 ? null : onChanged, (mask & 8) != 0 ? null : onReorder,
                (mask & 0x10) != 0 ? null : onMenuBuilt, channel);
    }
}
