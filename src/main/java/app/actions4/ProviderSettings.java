/*
 * Builds the per-provider settings screen for one playlist entry and holds the static helpers its
 * menu items use. The constructor either refuses an entry whose isAllowed() is false or calls
 * buildMenu, which lays out codec, reload, access, modules, archive, network, lists and EPG
 * sections on one ActionMenu and shows it. Each item reads its shown value from provider.attrs,
 * and toggle callbacks such as ToggleValueAction write back into that same map. saveSettings then
 * persists the whole PlaylistManager.items list to preferences. The Activity and playlist entry
 * are fixed at construction and shared by every callback object built here.
 */
package app.actions4;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import categories.PlaylistCategory;
import app.core.Delay;
import app.core.JsonStreamUtils;
import kc.StringMap;
import strings.LookupStrings;
import app.epg.TimeShiftDialog;
import items.PlaceholderItem;
import app.dialogs.ActionMenu;
import app.dialogs.CompletionCallback;
import profiles.ChannelItem;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.playlist2.PlaylistManager;
import app.actions.ProfileManager;
import ac.ResourceLookup;
import app.core.AppConfig;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import app.util.StringUtils;
import wl.dair.iptv.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ProviderSettings {

    /**
     * Activity on which this menu and every submenu or dialog opened from it is shown.
     */
    public final Activity activity;
    /**
     * The playlist entry being edited; its attrs map is both where each item reads its current
     * value and where toggle callbacks store changes.
     */
    public final PlaylistManager.PlaylistItem provider;

    /**
     * Building happens inside the constructor, so creating the object at once shows either the
     * refusal message or the full settings menu; no further call is needed.
     */
    public ProviderSettings(Activity activity, PlaylistManager.PlaylistItem pi) {
        LookupStrings.get(-229239917350143L);
        LookupStrings.get(-229257097219327L);
        this.activity = activity;
        this.provider = pi;
        if (!pi.isAllowed()) {
            String message = App2.AppContextHolder.getInstance().getString(R.string.can_not_be_edited);
            LookupStrings.get(-229269982121215L);
            BitmapCache.show(activity, message, null);
        } else {
            buildMenu();
        }
    }

    /**
     * Lists custom headers parsed from one JSON attribute, one item per header with its key as
     * title and its value as subtitle. Tapping a header gives SaveMapWithoutKeyTask the parsed map
     * and that entry, and the last item gives PlaylistLoadAction the same map. Because one map
     * instance is shared by all these callbacks, any change one of them makes to it is seen by the
     * others.
     */
    public static final void showHeadersMenu(ProviderSettings settings) {
        ActionMenu menu = new ActionMenu(LookupStrings.get(-237426125016319L), new HeadersMenuBackAction(settings), false, 4);
        Map headers = JsonStreamUtils.parseMap(settings.provider.attrs.get(LookupStrings.get(-237524909264127L)));
        for (Map.Entry kv : (Set<Map.Entry>) headers.entrySet()) {
            ActionMenu.addItem(menu, (CharSequence) kv.getKey(), (CharSequence) kv.getValue(), null, false, false, null,
                    MaterialDrawableBuilder.IconValue.Z, null, null, null, false, null, null, null,
                    new SaveMapWithoutKeyTask(headers, settings, kv), 32700);
        }
        ActionMenu.addItem(menu, ResourceLookup.getString(R.string.add_new_item, -237550679067903L), null, null, false,
                false, null, MaterialDrawableBuilder.IconValue.l1, null, null, null, false, null, null, null,
                new PlaylistLoadAction(settings, headers), 32702);
        menu.show(settings.activity);
    }

    /**
     * Shows one item per category in list, with that category's current rename as subtitle, taken
     * from a comma-separated attribute of name=newName pairs.
     */
    public static final void showCategoriesMenu(ProviderSettings settings, List list) {
        String trans = settings.provider.attrs.get(LookupStrings.get(-236627261099263L));
        Map map;
        if (trans != null) {
            Iterable parts = StringsKt.split(trans, new char[]{','}, false, 0);
            // Presizes the map from the number of parts, with 16 as the lower bound.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap<>(initialCapacity);
            for (String part : (Iterable<String>) parts) {
                // Example: "News=Info,Kids=Children" yields News→Info and Kids→Children. A part
                // without '=' maps to itself because both substring calls fall back to the whole
                // part, and a repeated name keeps its last rename.
                map.put(StringsKt.substringBefore(part, '=', part), StringsKt.substringAfter(part, '=', part));
            }
        } else {
            map = MapsKt.emptyMap();
        }
        // Copied into a LinkedHashMap so the map handed to RequestAction is mutable and keeps
        // order even when the attribute is absent and emptyMap() was used.
        LinkedHashMap transMap = new LinkedHashMap<>(map);
        String categories = App2.AppContextHolder.getInstance().getString(R.string.cfg_channel_manager_categories);
        LookupStrings.get(-236657325870335L);
        String separator = LookupStrings.get(-236811944692991L);
        String rename = App2.AppContextHolder.getInstance().getString(R.string.ch_manage_rename);
        LookupStrings.get(-236829124562175L);
        String separator2 = LookupStrings.get(-236983743384831L);
        String live = App2.AppContextHolder.getInstance().getString(R.string.menu_live);
        LookupStrings.get(-237000923254015L);
        String title = categories + separator + rename + separator2 + live + ")";
        ActionMenu menuCategories = new ActionMenu(title, new RefreshAction(settings), false, 4);
        // Every category item gets the whole list and the one shared transMap together with its
        // own name.
        for (String category : (List<String>) list) {
            ActionMenu.addItem(menuCategories, category, (CharSequence) transMap.get(category), null, false, false, null,
                    null, null, null, null, false, null, null, null,
                    new RequestAction(category, settings, list, transMap), 32764);
        }
        menuCategories.show(settings.activity);
    }

    // Bits in flags tell which optional parameters take their default value.
    public static void addSelectionItem(ProviderSettings settings, ActionMenu menu, String title, String key, Map values,
            boolean withoutPrefs, PlaceholderItem placeholder, int flags) {
        // Bit 0x10 forces withoutPrefs to false and bit 0x20 drops the placeholder. buildMenu
        // passes 64, which sets neither bit, so its true and PlaceholderItem arguments are kept.
        if ((flags & 0x10) != 0) {
            withoutPrefs = false;
        }
        PlaceholderItem placeholderItem = (flags & 0x20) != 0 ? null : placeholder;
        LookupStrings.get(-237318750833919L);
        LookupStrings.get(-237331635735807L);
        LookupStrings.get(-237357405539583L);
        LookupStrings.get(-237391765277951L);
        String value = settings.provider.attrs.get(key);
        // When the attribute is missing a fixed looked-up key counts as the selection, so the
        // subtitle is that key's label from values, or null if values has no such key.
        String selected = value == null ? LookupStrings.get(-237421830049023L) : value;
        ActionMenu.addItem(menu, title, (String) values.get(selected), null, false, withoutPrefs, placeholderItem, null,
                null, null, null, false, null, null, null,
                new HeaderRequestTask(title, values, settings, selected, withoutPrefs, key), 32652);
    }

    /**
     * Runs the optional task first so its edits to attrs are part of what gets saved, then
     * serializes the whole PlaylistManager.items list and stores it in the app preferences; each
     * save writes every playlist, not just this provider.
     */
    public static void saveSettings(Function0 task) {
        if (task != null) {
            task.invoke();
        }
        SharedPreferences preferences = AppSettings.Companion.preferences();
        PlaylistManager.storeEncoded(PlaylistManager.serialize(PlaylistManager.items), preferences);
    }

    // Bits in flags tell which optional parameters take their default value.
    public static void addValueItem(ProviderSettings settings, ActionMenu menu, String title, String key,
            boolean required, PlaceholderItem placeholder, MaterialDrawableBuilder.IconValue icon, int flags) {
        // Bit 8 clears required, 0x10 drops the placeholder and 0x20 drops the icon. Worked: 24
        // (8|16) in the network section keeps only the icon; 40 (8|32) keeps only the placeholder;
        // 32 keeps required and the placeholder and drops the icon.
        boolean resolvedRequired = (flags & 8) != 0 ? false : required;
        PlaceholderItem resolvedPlaceholder = (flags & 0x10) != 0 ? null : placeholder;
        MaterialDrawableBuilder.IconValue resolvedIcon = (flags & 0x20) != 0 ? null : icon;
        LookupStrings.get(-237155542076671L);
        LookupStrings.get(-237168426978559L);
        LookupStrings.get(-237194196782335L);
        // The subtitle is the raw attribute value, null when the attribute is missing;
        // ValueCallback receives the title and key.
        ActionMenu.addItem(menu, title, settings.provider.attrs.get(key), null, false, resolvedRequired,
                resolvedPlaceholder, resolvedIcon, null, null, null, false, null, null, null,
                new ValueCallback(title, key, settings), 32652);
    }

    /**
     * Adds a checkbox item bound to one attribute. A normal toggle starts checked only when the
     * attribute equals a looked-up string; an inverted one starts checked unless it equals a
     * looked-up string, so a missing attribute starts checked. The first callback recomputes the
     * check from attrs and the last flips and saves the value, both using the same key.
     */
    public final void addToggleItem(ActionMenu menu, String label, String key, boolean invert) {
        LookupStrings.get(-237228556520703L); LookupStrings.get(-237241441422591L); LookupStrings.get(-237267211226367L);
        PlaylistManager.PlaylistItem item = provider;
        if (!invert) {
            boolean checked = Intrinsics.areEqual(item.attrs.get(key), LookupStrings.get(-237301570964735L));
            ActionMenu.addItem(menu, label, null, new ToggleCheckedAction(key, this), false, false, null, null, null,
                    null, checked, false, null, null, null, new ToggleValueAction(key, this), 31738);
        } else {
            boolean checked = !Intrinsics.areEqual(item.attrs.get(key), LookupStrings.get(-237310160899327L));
            ActionMenu.addItem(menu, label, null, new InvertCheckedAction(key, this), false, false, null, null, null,
                    null, checked, false, null, null, null, new InvertValueAction(key, this), 31738);
        }
    }

    /**
     * Adds every section in display order onto a single menu, so moving a block moves it on
     * screen. Each section header is followed by a prepareStream call with the menu, this object
     * and a section string before this class adds its own items.
     */
    public final void buildMenu() {
        String title = ResourceLookup.getString(R.string.btn_provider_attrs, -229428895911167L);
        ActionMenu menu = new ActionMenu(title, null, false, 6);
        PlaylistManager.PlaylistItem item = provider;
        // The provider's own name gets a second info line only when it differs, ignoring case,
        // from the entry name.
        ActionMenu.addInfo(menu, item.name, null, 2);
        if (!StringsKt.equals(item.name, item.getProvider().name, true)) {
            ActionMenu.addInfo(menu, item.getProvider().name, null, 2);
        }
        menu.description = LookupStrings.get(-229583514733823L);
        String codecKey = LookupStrings.get(-229592104668415L);
        StringMap attrs = item.attrs;
        String codecId = (String) attrs.get(codecKey);
        // A missing codec attribute falls back to a fixed looked-up id, and that same id is what
        // CodecMenu receives as the current codec.
        if (codecId == null) {
            codecId = LookupStrings.get(-229609284537599L);
        }
        String codecTitle = ResourceLookup.getString(R.string.settings_codec, -229635054341375L);
        Pair codec = (Pair) AppSettings.Companion.codecs().get(codecId);
        String codecName;
        // The name is resolved as in CodecMenu: a zero resource id uses a looked-up string,
        // otherwise the resource; an id absent from codecs() leaves the subtitle null.
        if (codec != null) {
            int nameRes = ((Number) codec.getSecond()).intValue();
            codecName = nameRes == 0 ? LookupStrings.get(-229789673164031L)
                    : ResourceLookup.getString(nameRes, -229793968131327L);
        } else {
            codecName = null;
        }
        ActionMenu.addItem(menu, codecTitle, codecName, null, false, false, null, MaterialDrawableBuilder.IconValue.p3,
                null, null, null, false, null, null, null, new CodecMenu(codecId, this), 32700);
        // File playlists get no expiry toggle.
        if (!item.isFile()) {
            addToggleItem(menu, ResourceLookup.getString(R.string.disable_expire_data, -229952881921279L),
                    LookupStrings.get(-230107500743935L), false);
        }
        // The reload interval choice is offered only for non-file playlists whose provider is not
        // locked.
        if (!item.isFile() && !item.getProvider().isLocked()) {
            String reload = App2.AppContextHolder.getInstance().getString(R.string.reload_data);
            LookupStrings.get(-230133270547711L);
            String separator = LookupStrings.get(-230287889370367L);
            String providerText = App2.AppContextHolder.getInstance().getString(R.string.settings_provider);
            LookupStrings.get(-230305069239551L);
            String separator2 = LookupStrings.get(-230459688062207L);
            String allChannels = App2.AppContextHolder.getInstance().getString(R.string.category_all_channels);
            LookupStrings.get(-230481162898687L);
            String reloadTitle = reload + separator + providerText + separator2 + allChannels + ")";
            String reloadKey = LookupStrings.get(-230635781721343L);
            String autoKey = LookupStrings.get(-230661551525119L);
            String autoDetected = App2.AppContextHolder.getInstance().getString(R.string.auto_detected);
            LookupStrings.get(-230670141459711L);
            // The options start with one auto-detected entry, followed by the minute choices and
            // then the hour choices.
            Map autoOption = Collections.singletonMap(autoKey, autoDetected);
            Iterable minuteValues = CollectionsKt.listOf(new Integer[]{10, 20, 30, 45, 60, 90});
            int minuteCount = CollectionsKt.collectionSizeOrDefault(minuteValues, 10);
            ArrayList minuteOptions = new ArrayList<>(minuteCount);
            for (Number number : (Iterable<Number>) minuteValues) {
                int minutes = number.intValue();
                String optionKey = String.valueOf(minutes);
                StringBuilder builder = new StringBuilder().append(minutes).append(' ');
                String unit = App2.AppContextHolder.getInstance().getString(R.string.minutes);
                LookupStrings.get(-230829055249663L);
                minuteOptions.add(new Pair(optionKey, builder.append(unit).toString()));
            }
            // MapsKt.plus keeps insertion order and lets a later key replace an earlier one;
            // minute keys stop at 90 and hour keys start at 120, so no option is lost.
            Map withMinutes = MapsKt.plus(autoOption, minuteOptions);
            Iterable hourValues = CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 16, 18, 20});
            int hourCount = CollectionsKt.collectionSizeOrDefault(hourValues, 10);
            ArrayList hourOptions = new ArrayList<>(hourCount);
            for (Number number : (Iterable<Number>) hourValues) {
                int hours = number.intValue();
                // Keys are stored in minutes even for hour options; for example, 2 hours becomes
                // key "120" with label "2 " plus the hours text.
                String optionKey = String.valueOf(hours * 60);
                StringBuilder builder = new StringBuilder().append(hours).append(' ');
                String unit = App2.AppContextHolder.getInstance().getString(R.string.hours);
                LookupStrings.get(-230987969039615L);
                hourOptions.add(new Pair(optionKey, builder.append(unit).toString()));
            }
            addSelectionItem(this, menu, reloadTitle, reloadKey, MapsKt.plus(withMinutes, hourOptions), true,
                    new PlaceholderItem(61), 64);
        }
        item.getStream().prepareStream(menu, this, LookupStrings.get(-231142587862271L));
        String restrict = App2.AppContextHolder.getInstance().getString(R.string.ch_man_restrict_access);
        LookupStrings.get(-231181242567935L);
        menu.addHeader(restrict);
        // The access choice appears only when profiles are enabled and more than one exists; its
        // options are an all-profiles entry followed by each profile's id as key and name as
        // label.
        if (ProfileManager.profilesEnabled && ProfileManager.profiles.size() > 1) {
            String allowTitle = ResourceLookup.getString(R.string.ch_man_allow_access, -231340156357887L);
            String allowKey = LookupStrings.get(-231494775180543L);
            Map allProfiles = Collections.singletonMap(LookupStrings.get(-231511955049727L),
                    ResourceLookup.getString(R.string.user_profiles, -231520544984319L)
                            .concat(LookupStrings.get(-231675163806975L)));
            CopyOnWriteArrayList<ChannelItem> profiles = ProfileManager.profiles;
            int profileCount = CollectionsKt.collectionSizeOrDefault(profiles, 10);
            ArrayList profileOptions = new ArrayList<>(profileCount);
            for (ChannelItem profile : profiles) {
                profileOptions.add(new Pair(String.valueOf(profile.id), profile.name));
            }
            addSelectionItem(this, menu, allowTitle, allowKey, MapsKt.plus(allProfiles, profileOptions), true,
                    new PlaceholderItem(83), 64);
        }
        // Opens a confirmation dialog warning that the step cannot be undone, handing it a
        // ShutdownAction and a RefreshAction built on this settings object.
        final class ConfirmAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ProviderSettings settings = ProviderSettings.this;
                ActionMenu.Companion.confirm(settings.activity,
                        ResourceLookup.getString(R.string.action_can_not_undo_continue, -226581332593919L), null, null,
                        new ShutdownAction(settings), new RefreshAction(settings), 28);
                return Unit.INSTANCE;
            }

            public ConfirmAction() {
                super(0);
            }
        }
        // Boolean.FALSE sits in the same position addToggleItem uses for the checked state.
        ActionMenu.addItem(menu, ResourceLookup.getString(R.string.can_not_be_edited, -231692343676159L), null, null,
                false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, new ConfirmAction(),
                31742);
        String modules = App2.AppContextHolder.getInstance().getString(R.string.enabled_modules);
        LookupStrings.get(-231851257466111L);
        menu.addHeader(modules);
        item.getStream().prepareStream(menu, this, LookupStrings.get(-232005876288767L));
        // Module items are offered only when the provider is not locked.
        if (!item.getProvider().isLocked()) {
            addToggleItem(menu, ResourceLookup.getString(R.string.menu_live, -232044530994431L),
                    LookupStrings.get(-232199149817087L), true);
            // Both category items are left out when one attribute equals a looked-up value; the
            // live toggle above is added either way.
            if (!Intrinsics.areEqual(attrs.get(LookupStrings.get(-232224919620863L)),
                    LookupStrings.get(-232250689424639L))) {
                String filterCategories = App2.AppContextHolder.getInstance()
                        .getString(R.string.cfg_channel_manager_categories);
                LookupStrings.get(-232263574326527L);
                String filterSeparator = LookupStrings.get(-232418193149183L);
                String filters = App2.AppContextHolder.getInstance().getString(R.string.cfg_channel_manager_filters);
                LookupStrings.get(-232435373018367L);
                String filterSeparator2 = LookupStrings.get(-232589991841023L);
                String filterLive = App2.AppContextHolder.getInstance().getString(R.string.menu_live);
                LookupStrings.get(-232607171710207L);
                final class FilterCategoriesAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        ProviderSettings settings = ProviderSettings.this;
                        // The CompletionCallback is built from the activity before
                        // PlaylistNameTask, which receives it, is passed to
                        // AppConfig.runOnBackground.
                        CompletionCallback dialog = new CompletionCallback(settings.activity);
                        AppConfig.runOnBackground(new PlaylistNameTask(settings, dialog));
                        return Unit.INSTANCE;
                    }

                    public FilterCategoriesAction() {
                        super(0);
                    }
                }
                ActionMenu.addItem(menu,
                        filterCategories + filterSeparator + filters + filterSeparator2 + filterLive + ")",
                        (String) attrs.get(LookupStrings.get(-232761790532863L)), null, false, true, null, null,
                        null, null, null, false, null, null, null, new FilterCategoriesAction(), 32748);
                String renameCategories = App2.AppContextHolder.getInstance()
                        .getString(R.string.cfg_channel_manager_categories);
                LookupStrings.get(-232791855303935L);
                String renameSeparator = LookupStrings.get(-232946474126591L);
                String rename = App2.AppContextHolder.getInstance().getString(R.string.ch_manage_rename);
                LookupStrings.get(-232963653995775L);
                String renameSeparator2 = LookupStrings.get(-233118272818431L);
                String renameLive = App2.AppContextHolder.getInstance().getString(R.string.menu_live);
                LookupStrings.get(-233135452687615L);
                final class RenameCategoriesAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        ProviderSettings settings = ProviderSettings.this;
                        CompletionCallback dialog = new CompletionCallback(settings.activity);
                        AppConfig.runOnBackground(new CachedPlaylistNameTask(settings, dialog));
                        return Unit.INSTANCE;
                    }

                    public RenameCategoriesAction() {
                        super(0);
                    }
                }
                ActionMenu.addItem(menu,
                        renameCategories + renameSeparator + rename + renameSeparator2 + renameLive + ")", null, null,
                        false, true, null, null, null, null, null, false, null, null, null,
                        new RenameCategoriesAction(), 32750);
            }
            if (!item.isFile()) {
                addToggleItem(menu, ResourceLookup.getString(R.string.settings_media_library, -233294366477567L),
                        LookupStrings.get(-233448985300223L), true);
            }
        }
        String archive = App2.AppContextHolder.getInstance().getString(R.string.menu_archive);
        LookupStrings.get(-233479050071295L);
        menu.addHeader(archive);
        item.getStream().prepareStream(menu, this, LookupStrings.get(-233633668893951L));
        String type = item.type;
        // Archive options appear only for the type matched by LookupStrings.get(26) or for file
        // playlists.
        if (Intrinsics.areEqual(type, LookupStrings.get(26)) || item.isFile()) {
            final class ArchiveDaysAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ProviderSettings settings = ProviderSettings.this;
                    ActionMenu daysMenu = new ActionMenu(LookupStrings.get(-228376628923647L),
                            new RefreshAction(settings), false, 4);
                    // Day choices are -1 to 7: -1 is labelled auto-detected, 0 is labelled no, and
                    // 1 to 7 show the number; MarkChannelsTask always receives the raw number.
                    for (Number number : CollectionsKt.<Number>listOf(new Integer[]{-1, 0, 1, 2, 3, 4, 5, 6, 7})) {
                        int days = number.intValue();
                        String label;
                        switch (days) {
                        case -1:
                            label = ResourceLookup.getString(R.string.auto_detected, -228436758465791L);
                            break;
                        case 0:
                            label = ResourceLookup.getString(R.string.no, -228595672255743L);
                            break;
                        default:
                            label = String.valueOf(days);
                        }
                        ActionMenu.addItem(daysMenu, label, null, null, false, false, null, null, null, null, null,
                                false, null, null, null, new MarkChannelsTask(days, settings), 32766);
                    }
                    daysMenu.show(settings.activity);
                    return Unit.INSTANCE;
                }

                public ArchiveDaysAction() {
                    super(0);
                }
            }
            ActionMenu.addItem(menu, LookupStrings.get(-233668028632319L),
                    (CharSequence) attrs.get(LookupStrings.get(-233723863207167L)), null, false, false,
                    new PlaceholderItem(66), null, null, null, null, false, null, null, null, new ArchiveDaysAction(),
                    32732);
            final class GroupNameAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ProviderSettings settings = ProviderSettings.this;
                    ActionMenu groupMenu = new ActionMenu(LookupStrings.get(-228943564606719L),
                            new CategoryMenuBackAction(settings), false, 4);
                    String autoDetected = App2.AppContextHolder.getInstance().getString(R.string.auto_detected);
                    LookupStrings.get(-229003694148863L);
                    // The auto-detected label comes first, followed by the first name of every
                    // PlaylistCategory in natural String order. The LinkedHashSet keeps that order
                    // and drops duplicates, so a category name equal to the auto-detected text
                    // appears only once, at the top.
                    List first = Collections.singletonList(autoDetected);
                    PlaylistCategory[] categories = (PlaylistCategory[]) PlaylistCategory.allValues.getValue();
                    ArrayList names = new ArrayList<>(categories.length);
                    for (PlaylistCategory category : categories) {
                        names.add((String) category.names.get(0));
                    }
                    List categoryNames = CollectionsKt.sorted(CollectionsKt.toList(names));
                    LinkedHashSet set;
                    if (first instanceof Collection) {
                        set = new LinkedHashSet<>(first);
                    } else {
                        set = new LinkedHashSet<>();
                        CollectionsKt.toCollection(first, set);
                    }
                    CollectionsKt.addAll(set, categoryNames);
                    Iterator iter = set.iterator();
                    while (iter.hasNext()) {
                        String str = (String) iter.next();
                        ActionMenu.addItem(groupMenu, str, null, null, false, false, null, null, null, null, null,
                                false, null, null, null, new MarkAutoDetectedAction(str, settings), 32766);
                    }
                    groupMenu.show(settings.activity);
                    return Unit.INSTANCE;
                }

                public GroupNameAction() {
                    super(0);
                }
            }
            ActionMenu.addItem(menu, LookupStrings.get(-233741043076351L),
                    (CharSequence) attrs.get(LookupStrings.get(-233796877651199L)), null, false, false, null,
                    MaterialDrawableBuilder.IconValue.M2, null, null, null, false, null, null, null,
                    new GroupNameAction(), 32700);
        }
        String network = App2.AppContextHolder.getInstance().getString(R.string.cfg_network);
        LookupStrings.get(-233818352487679L);
        menu.addHeader(network);
        item.getStream().prepareStream(menu, this, LookupStrings.get(-233972971310335L));
        addValueItem(this, menu, LookupStrings.get(-234007331048703L), LookupStrings.get(-234076050525439L),
                false, null, MaterialDrawableBuilder.IconValue.i3, 24);
        addValueItem(this, menu, LookupStrings.get(-234088935427327L), LookupStrings.get(-234144770002175L),
                false, null, MaterialDrawableBuilder.IconValue.h, 24);
        // A missing limit falls back to the stream's default count, and that same text goes to
        // ConnectionLimitMenu, so a default within 1..20 shows as checked.
        String connLimit = (String) attrs.get(LookupStrings.get(-234161949871359L));
        if (connLimit == null) {
            connLimit = String.valueOf(item.getStream().getDefaultConnections());
        }
        ActionMenu.addItem(menu, ResourceLookup.getString(R.string.max_connections, -234183424707839L), connLimit,
                null, false, false, new PlaceholderItem(60), null, null, null, null, false, null, null, null,
                new ConnectionLimitMenu(connLimit, this), 32732);
        String headersTitle = LookupStrings.get(-234338043530495L);
        // Header pairs are read from a JSON attribute and turned into key=value lines for the
        // subtitle.
        Map headers = JsonStreamUtils.parseMap((String) attrs.get(LookupStrings.get(-234436827778303L)));
        int headerCount = headers.size();
        ArrayList headerLines = new ArrayList<>(headerCount);
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            headerLines.add((String) entry.getKey() + "=" + (String) entry.getValue());
        }
        final class HeadersAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ProviderSettings.showHeadersMenu(ProviderSettings.this);
                return Unit.INSTANCE;
            }

            public HeadersAction() {
                super(0);
            }
        }
        // The lines are joined with a looked-up separator, no prefix or postfix and limit -1, so
        // no truncation occurs. For example, {A: 1, B: 2} gives "A=1" plus the separator plus
        // "B=2". With no headers the joined text is empty, and nullIfBlank turns it into null.
        ActionMenu.addItem(menu, headersTitle,
                StringUtils.nullIfBlank(CollectionsKt.joinToString(headerLines, LookupStrings.get(-234458302614783L), "",
                        "", -1, "...", null)),
                null, false, false, null, MaterialDrawableBuilder.IconValue.c2, null, null, null, false, null, null,
                null, new HeadersAction(), 32700);
        // The provider EPG toggle is added only while the showProviderEpg setting returns true.
        if (AppSettings.showProviderEpg.get(true)) {
            addToggleItem(menu, LookupStrings.get(-234466892549375L), LookupStrings.get(-234561381829887L),
                    false);
        }
        String lists = App2.AppContextHolder.getInstance().getString(R.string.cfg_section_lists);
        LookupStrings.get(-234591446600959L);
        menu.addHeader(lists);
        item.getStream().prepareStream(menu, this, LookupStrings.get(-234746065423615L));
        // Category and ordering toggles are offered only when the provider is not locked.
        if (!item.getProvider().isLocked()) {
            addToggleItem(menu, ResourceLookup.getString(R.string.cfg_no_categories, -234776130194687L),
                    LookupStrings.get(-234930749017343L), false);
            String orderAbc = App2.AppContextHolder.getInstance().getString(R.string.replace_provider_order_abc);
            LookupStrings.get(-234960813788415L);
            addToggleItem(menu, orderAbc, LookupStrings.get(-235115432611071L), false);
        }
        String epg = App2.AppContextHolder.getInstance().getString(R.string.settings_epg);
        LookupStrings.get(-235136907447551L);
        menu.addHeader(epg);
        item.getStream().prepareStream(menu, this, LookupStrings.get(-235291526270207L));
        boolean locked = item.getProvider().isLocked();
        Activity menuActivity = activity;
        // The time shift and EPG source items are offered only when the provider is not locked.
        if (!locked) {
            String shiftText = (String) attrs.get(LookupStrings.get(-235308706139391L));
            Integer shift;
            if (shiftText != null) {
                shift = StringsKt.toIntOrNull(shiftText);
            } else {
                shift = null;
            }
            Delay timeShift;
            // A missing, non-numeric or zero offset gives no Delay and a null subtitle.
            if (shift != null && shift.intValue() != 0) {
                // Offsets within -12..12 are hours (StringUtils.hoursToMillis), other values are taken as seconds.
                if (new IntRange(-12, 12).contains(shift)) {
                    long millis = StringUtils.hoursToMillis(shift);
                    timeShift = new Delay(millis);
                } else {
                    // Example: "5400" lies outside -12..12, so it becomes 5400 × 1000 = 5,400,000
                    // ms, and the label then formats 5400 seconds.
                    long millis = (long) (shift.doubleValue() * 1000L);
                    timeShift = new Delay(millis);
                }
            } else {
                timeShift = null;
            }
            String shiftLabel = timeShift == null ? null
                    : DateUtils.formatDuration(menuActivity.getResources(), (int) (timeShift.millis / 1000L));
            // Copied into a final local so TimeShiftAction can capture it; the dialog therefore
            // opens with the offset read when this menu was built.
            final Delay currentShift = timeShift;
            final class TimeShiftAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ProviderSettings settings = ProviderSettings.this;
                    Activity dialogActivity = settings.activity;
                    String name = settings.provider.name;
                    RefreshAction saver = new RefreshAction(settings);
                    TimeoutReporter reporter = new TimeoutReporter(settings);
                    TimeShiftDialog.showTimeShiftDialog(dialogActivity, currentShift, name, saver, reporter);
                    return Unit.INSTANCE;
                }

                public TimeShiftAction() {
                    super(0);
                }
            }
            ActionMenu.addItem(menu, ResourceLookup.getString(R.string.cfg_time_shift_from_utc, -235330180975871L),
                    shiftLabel, null, false, false, new PlaceholderItem(66), null, null, null, null, false, null, null,
                    null, new TimeShiftAction(), 32732);
            addToggleItem(menu, ResourceLookup.getString(R.string.disable_provider_epg, -235489094765823L),
                    LookupStrings.get(-235643713588479L), false);
            String epgAttr = App2.AppContextHolder.getInstance().getString(R.string.btn_provider_attr_epg);
            LookupStrings.get(-235669483392255L);
            // The first EPG value item uses flags 40, which clears required; the next four use 32
            // and keep required true. The five items carry placeholders 3 through 7 in order.
            addValueItem(this, menu, epgAttr.concat(LookupStrings.get(-235824102214911L)),
                    LookupStrings.get(-235836987116799L), false, new PlaceholderItem(3), null, 40);
            addValueItem(this, menu,
                    ResourceLookup.getString(R.string.btn_provider_attr_epg, -235858461953279L)
                            .concat(LookupStrings.get(-236013080775935L)),
                    LookupStrings.get(-236025965677823L), true, new PlaceholderItem(4), null, 32);
            addValueItem(this, menu,
                    ResourceLookup.getString(R.string.btn_provider_attr_epg, -236051735481599L)
                            .concat(LookupStrings.get(-236206354304255L)),
                    LookupStrings.get(-236219239206143L), true, new PlaceholderItem(5), null, 32);
            addValueItem(this, menu,
                    ResourceLookup.getString(R.string.btn_provider_attr_epg, -236245009009919L)
                            .concat(LookupStrings.get(-236399627832575L)),
                    LookupStrings.get(-236412512734463L), true, new PlaceholderItem(6), null, 32);
            addValueItem(this, menu,
                    ResourceLookup.getString(R.string.btn_provider_attr_epg, -236438282538239L)
                            .concat(LookupStrings.get(-236592901360895L)),
                    LookupStrings.get(-236605786262783L), true, new PlaceholderItem(7), null, 32);
        }
        menu.show(menuActivity);
    }

    /**
     * Ignores its argument and saves every playlist without running a task first.
     */
    public static void saveSettingsDefault(ProviderSettings settings) {
        saveSettings(null);
    }
}
