/*
 * Describes each selectable provider type as a SettingItem: a name, a title, flags and kind bits,
 * key and alias arrays, extras, params, categories and a factory that turns a playlist item into a
 * ProviderBase. The full constructor takes a defaultMask whose set bits swap arguments for
 * defaults, so item lists pass only the fields they need. Registry.byName builds the name-to-item
 * map: an installed itemsSupplier wins outright. Otherwise the cached primary and secondary lists
 * come first, then freshly built main and extra items, and later lists replace entries with the
 * same name. byName also writes the mutable warnings and hidden fields.
 */
package app.playlist2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import config.ProviderOverride;
import ac.ResourceLookup;
import settings.SettingsStore;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.AppFlags;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingItem {
    /**
     * When set and returning a non-null collection, byName maps exactly that collection and
     * ignores every built-in list and both AppFlags switches.
     */
    public static Function0<? extends Collection<SettingItem>> itemsSupplier;
    public static Function1<? super PlaylistManager.PlaylistItem, Boolean> itemFilter;
    /**
     * The single Registry instance. byName is synchronized on the Registry it runs on, so calls
     * through this field run one at a time.
     */
    public static final Registry registry;
    /**
     * Built from PrimaryItemsProvider on the first getValue, with LazyKt.lazy guarding that build
     * by a lock. Every byName call therefore reuses the same two item objects, while the main and
     * extra lists are rebuilt per call.
     */
    public static final Lazy primaryItems;
    /**
     * Cached the same way from SecondaryItemsProvider. byName reads it only when
     * AppFlags.limitedMode is false.
     */
    public static final Lazy secondaryItems;
    /**
     * This is the key in every byName map and the toString result. The constructor stores it no
     * matter what defaultMask holds.
     */
    public final String name;
    /**
     * Null when mask bit 2 is set. getDisplayTitle then falls back to titleRes and, failing that,
     * to a fixed string.
     */
    public final String title;
    public final int titleRes;
    /**
     * Bit 0x20 drives isHidden. The flags values passed in this file are 1, 2, 3, 4, 5, 10, 12 and
     * 16, and none of them sets that bit.
     */
    public final int flags;
    /**
     * Called with a playlist item to create its provider. Mask bit 0x10 would swap in
     * DefaultProviderFactory.INSTANCE, but no mask used in this file sets it.
     */
    public final Function1<PlaylistManager.PlaylistItem, ProviderBase> factory;
    /**
     * Bit 0x8000 drives isPremium and bit 0x20 drives usesMac. Mask bit 8 zeroes kind, and every
     * mask here sets it except 65476, so only the primary items (kind 2) and main item 9 (kind
     * 192) keep a nonzero kind.
     */
    public final int kind;
    /**
     * When mask bit 0x40 is set, each instance gets its own empty array. Only masks 65292 and
     * 63244 keep the passed keys, and a null passed with that bit clear stays null.
     */
    public final String[] keys;
    /**
     * Kept by the same two masks as keys. createItem fills both arrays so that entry i of each
     * comes from one pair.
     */
    public final String[] aliases;
    /**
     * Every mask in this file sets bit 0x100, so each item gets its own empty LinkedHashMap.
     */
    public final LinkedHashMap<String, String> extras;
    public final String group;
    /**
     * Kept only for masks with bit 0x800 clear (59340, 63436 and 63244). Otherwise it is an
     * immutable empty map.
     */
    public final Map<String, String> params;
    /**
     * Kept for masks with bit 0x1000 clear (61388 and 59340), otherwise EmptyList.INSTANCE. A null
     * passed with the bit clear stays null, which hasMediaLibrary tolerates.
     */
    public final List<String> categories;
    /**
     * Not final, because createExtraItems assigns it after createItem and createSimpleItem, whose
     * masks null it. Only mask 57292 keeps the constructor argument.
     */
    public Function0<Boolean> enabledCheck;
    /**
     * Holds DefaultParamsSupplier.INSTANCE when mask bit 0x4000 is set, which every mask in this
     * file does, and null otherwise.
     */
    public final Function0<Map<String, String>> defaultsSupplier;
    /**
     * Starts false. byName sets it on every extra item it builds, and isLocked returns it.
     */
    public boolean hidden;
    /**
     * Starts as an empty array. byName gives every main item of one call the same one-element
     * array, so changing that array's element affects all of them at once.
     */
    public String[] warnings;

    static {
        LookupStrings.get(-133767089327359L);
        LookupStrings.get(-133801449065727L);
        // Runs once at class load. The registry exists before the two lazies, and neither item
        // list is built until primaryItems or secondaryItems is first read.
        registry = new Registry();
        PrimaryItemsProvider primary = PrimaryItemsProvider.INSTANCE;
        primaryItems = LazyKt.lazy(primary);
        SecondaryItemsProvider secondary = SecondaryItemsProvider.INSTANCE;
        secondaryItems = LazyKt.lazy(secondary);
    }

    // Each set bit of defaultMask makes the matching argument fall back to its default value.
    public SettingItem(String name, String title, int titleRes, int kind, Function1 factory, int flags, String[] keys,
            String[] aliases, LinkedHashMap extras, Map params, List categories, Function0 enabledCheck,
            int defaultMask) {
        // Mask bits: 2 title, 4 titleRes, 8 kind, 0x10 factory, 0x20 flags, 0x40 keys, 0x80
        // aliases, 0x100 extras, 0x800 params, 0x1000 categories, 0x2000 enabledCheck. Bits 1,
        // 0x200, 0x400 and 0x8000 are read by nothing, so name is always kept and group is always
        // null. Example: 61388 = 0xEFCC leaves 2, 0x10, 0x20 and 0x1000 clear, so title, factory,
        // flags and categories are kept and the rest fall back.
        Function1 factoryOrDefault = (defaultMask & 0x10) != 0 ? DefaultProviderFactory.INSTANCE : factory;
        // Each fallback array and LinkedHashMap is a new object per item, so mutating one item's
        // defaults never touches another. The empty map and EmptyList fallbacks are immutable.
        String[] keysOrDefault = (defaultMask & 0x40) != 0 ? new String[0] : keys;
        String[] aliasesOrDefault = (defaultMask & 0x80) != 0 ? new String[0] : aliases;
        LinkedHashMap extrasOrDefault = (defaultMask & 0x100) != 0 ? new LinkedHashMap<>() : extras;
        Map paramsOrDefault = (defaultMask & 0x800) != 0 ? MapsKt.emptyMap() : params;
        List categoriesOrDefault = (defaultMask & 0x1000) != 0 ? EmptyList.INSTANCE : categories;
        // Bit 0x4000 has no argument of its own: setting it installs
        // DefaultParamsSupplier.INSTANCE, and leaving it clear leaves defaultsSupplier null.
        DefaultParamsSupplier defaultsOrNull = (defaultMask & 0x4000) != 0 ? DefaultParamsSupplier.INSTANCE : null;
        LookupStrings.get(-133088484494591L);
        LookupStrings.get(-133127139200255L);
        LookupStrings.get(-133161498938623L);
        LookupStrings.get(-133213038546175L);
        LookupStrings.get(-133268873121023L);
        LookupStrings.get(-133311822793983L);
        LookupStrings.get(-133359067434239L);
        LookupStrings.get(-133393427172607L);
        // Primitive fields fall back to 0, and title and enabledCheck fall back to null. Example:
        // mask 65484 (0xFFCC) sets 4, 8 and 0x2000 but clears 2 and 0x20, so titleRes, kind and
        // enabledCheck become 0, 0 and null while title and flags are kept.
        String titleOrNull = (defaultMask & 2) != 0 ? null : title;
        int titleResOrZero = (defaultMask & 4) != 0 ? 0 : titleRes;
        int kindOrZero = (defaultMask & 8) != 0 ? 0 : kind;
        int flagsOrZero = (defaultMask & 0x20) != 0 ? 0 : flags;
        Function0 enabledCheckOrNull = (defaultMask & 0x2000) != 0 ? null : enabledCheck;
        this.name = name;
        this.title = titleOrNull;
        this.titleRes = titleResOrZero;
        this.flags = flagsOrZero;
        this.factory = factoryOrDefault;
        this.kind = kindOrZero;
        this.keys = keysOrDefault;
        this.aliases = aliasesOrDefault;
        this.extras = extrasOrDefault;
        this.group = null;
        this.params = paramsOrDefault;
        this.categories = categoriesOrDefault;
        this.enabledCheck = enabledCheckOrNull;
        this.defaultsSupplier = (Function0<Map<String, String>>) (Function0) defaultsOrNull;
        this.hidden = false;
        this.warnings = new String[0];
    }

    /**
     * Resolves in order. While ProviderOverride.enabled is true, every item shows the same
     * settings_provider resource string. Otherwise it uses the stored title, then the string
     * resource titleRes when the title is null, then a fixed looked-up string when titleRes is
     * also 0. Every mask in this file sets bit 4, so titleRes is 0 for all items built here and a
     * null title goes straight to that fixed string.
     */
    public final String getDisplayTitle() {
        String result;
        if (ProviderOverride.enabled) {
            App2 app = App2.instance;
            result = ResourceLookup.getString(R.string.settings_provider, -133453556714751L);
        } else {
            result = title;
            if (result == null) {
                int titleRes = this.titleRes;
                if (titleRes == 0) {
                    result = LookupStrings.get(-133608175537407L);
                } else {
                    App2 app = App2.instance;
                    result = ResourceLookup.getString(titleRes, -133612470504703L);
                }
            }
        }
        return result;
    }

    public SettingItem() {
        throw null;
    }

    /**
     * Tests flags bit 0x20: flags 0x24 counts as hidden, flags 12 does not. The hidden field plays no
     * part.
     */
    public final boolean isHidden() {
        return (flags & 0x20) == 32;
    }

    /**
     * Tests kind bit 0x8000 (32768); none of the kind values passed in this file (0, 2, 192) set
     * it.
     */
    public final boolean isPremium() {
        return (kind & 0x8000) == 32768;
    }

    /**
     * Returns the name, the same string byName uses as the map key.
     */
    @Override
    public final String toString() {
        return name;
    }

    /**
     * Groups the item-list builders. Only byName is an instance method, and it locks the Registry
     * it is called on.
     */
    public static final class Registry {
        /**
         * Builds 38 new SettingItem objects on every call, in a fixed order. Within the
         * intermediate LinkedHashMap in byName, a later item with the same name would replace an
         * earlier one. Main items 21 and 26 come from createItem and createSimpleItem, and all the
         * others come straight from the constructor.
         */
        public static List createMainItems() {
            SettingItem[] items = new SettingItem[38];
            Object supplier = SettingItem.itemsSupplier;
            // The same few masks recur, and all of them keep title, factory and flags. 61388 keeps
            // categories; 65484 drops them; 65292 keeps keys and aliases; 63244 keeps keys,
            // aliases and params; 63436 keeps params; 59340 keeps params and categories; 65476
            // keeps kind; 57292 keeps enabledCheck.
            items[0] = new SettingItem(LookupStrings.get(-127994653281535L), LookupStrings.get(-128033307987199L),
                    0, 0, ChannelFavoritesFactory.INSTANCE, 4, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-128067667725567L)), null, 61388);
            items[1] = new SettingItem(LookupStrings.get(-128102027463935L), LookupStrings.get(-128136387202303L),
                    0, 0, DirectProviderFactory.INSTANCE, 1, null, null, null, null,
                    CollectionsKt.listOf(new String[]{LookupStrings.get(-128192221777151L), LookupStrings.get(-128213696613631L)}),
                    null, 61388);
            // Item 2 keeps these three keys and the three aliases below through mask 65292. Its
            // extras, params and categories fall back to empty.
            String[] hallKeys = {LookupStrings.get(-128239466417407L), LookupStrings.get(-128282416090367L),
                    LookupStrings.get(-128325365763327L)};
            String[] hallAliases = {LookupStrings.get(-128368315436287L), LookupStrings.get(-128376905370879L),
                    LookupStrings.get(-128385495305471L)};
            String hallName = LookupStrings.get(-128394085240063L);
            String hallTitle = LookupStrings.get(-128432739945727L);
            items[2] = new SettingItem(hallName, hallTitle, 0, 0, HallSessionFactory.INSTANCE, 12, hallKeys, hallAliases,
                    null, null, null, null, 65292);
            // Mask 59340 clears bits 0x800 and 0x1000, so both the one-entry params map and the
            // two categories survive.
            items[3] = new SettingItem(LookupStrings.get(-128458509749503L), LookupStrings.get(-128510049357055L),
                    0, 0, VastSaveControllerFactory.INSTANCE, 4, null, null, null,
                    Collections.singletonMap(LookupStrings.get(-128548704062719L), LookupStrings.get(-128574473866495L)),
                    CollectionsKt.listOf(new String[]{LookupStrings.get(-128638898375935L), LookupStrings.get(-128677553081599L)}),
                    null, 59340);
            items[4] = new SettingItem(LookupStrings.get(-128716207787263L), LookupStrings.get(-128754862492927L),
                    0, 0, CalendarSessionFactory.INSTANCE, 4, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-128793517198591L)), null, 61388);
            items[5] = new SettingItem(LookupStrings.get(-128810697067775L), LookupStrings.get(-128849351773439L),
                    0, 0, InitContextFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[6] = new SettingItem(LookupStrings.get(-128905186348287L), LookupStrings.get(-128952430988543L),
                    0, 0, ArchiveDownloadFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[7] = new SettingItem(LookupStrings.get(-128999675628799L), LookupStrings.get(-129038330334463L),
                    0, 0, ReminderSessionFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-129094164909311L)), null, 61388);
            items[8] = new SettingItem(LookupStrings.get(-129119934713087L), LookupStrings.get(-129154294451455L),
                    0, 0, LocalEpgViewFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-129188654189823L)), null, 61388);
            // The only main item built with 65476, so its kind 192 (bits 0x80 and 0x40) is kept.
            // Every other main item gets kind 0.
            items[9] = new SettingItem(LookupStrings.get(-129218718960895L), LookupStrings.get(-129257373666559L),
                    0, 192, TimeShiftSessionFactory.INSTANCE, 2, null, null, null, null, null, null, 65476);
            items[10] = new SettingItem(LookupStrings.get(-129351862947071L), LookupStrings.get(-129407697521919L),
                    0, 0, StandardProviderFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-129463532096767L)), null, 61388);
            items[11] = new SettingItem(LookupStrings.get(-129502186802431L), LookupStrings.get(-129536546540799L),
                    0, 0, CatalogInfoFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-129613855952127L)), null, 61388);
            items[12] = new SettingItem(LookupStrings.get(-129643920723199L), LookupStrings.get(-129686870396159L),
                    0, 0, GuideProviderFactory.INSTANCE, 4, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-129729820069119L)), null, 61388);
            items[13] = new SettingItem(LookupStrings.get(-129759884840191L), LookupStrings.get(-129798539545855L),
                    0, 0, TimesharedRoutePlannerFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[14] = new SettingItem(LookupStrings.get(-129850079153407L), LookupStrings.get(-129888733859071L),
                    0, 0, EpgShortStripFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-129918798630143L)), null, 61388);
            items[15] = new SettingItem(LookupStrings.get(-129944568433919L), LookupStrings.get(-130000403008767L),
                    0, 0, LiveStreamSourceFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-130047647649023L)), null, 61388);
            // Mask 63436 clears 0x800 but sets 0x1000, so the two-entry params map is kept while
            // categories fall back to empty. Items 18, 22 and 23 follow the same pattern.
            items[16] = new SettingItem(LookupStrings.get(-130090597321983L), LookupStrings.get(-130129252027647L),
                    0, 0, HttpSessionFactory.INSTANCE, 2, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(LookupStrings.get(-130193676537087L), LookupStrings.get(-130219446340863L)),
                            new Pair<>(LookupStrings.get(-130245216144639L), LookupStrings.get(-130266690981119L))}),
                    null, null, 63436);
            items[17] = new SettingItem(LookupStrings.get(-130283870850303L), LookupStrings.get(-130305345686783L),
                    0, 0, SimpleProviderFactory.INSTANCE, 2, null, null, null, null,
                    Collections.singletonList(LookupStrings.get(-130344000392447L)), null, 61388);
            items[18] = new SettingItem(LookupStrings.get(-130369770196223L), LookupStrings.get(-130391245032703L),
                    0, 0, HttpSessionFactory2.INSTANCE, 2, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(LookupStrings.get(-130412719869183L), LookupStrings.get(-130438489672959L)),
                            new Pair<>(LookupStrings.get(-130464259476735L), LookupStrings.get(-130485734313215L))}),
                    null, null, 63436);
            items[19] = new SettingItem(LookupStrings.get(-130502914182399L), LookupStrings.get(-130554453789951L),
                    0, 0, XmlPlaylistSliceFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[20] = new SettingItem(LookupStrings.get(-130605993397503L), LookupStrings.get(-130644648103167L),
                    0, 0, StreamSessionFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            // Built by createItem, so it carries 15 keys, 15 aliases, flags 10 and
            // PlaylistMirrorFactory, and its enabledCheck stays null.
            items[21] = createItem(LookupStrings.get(-130683302808831L), LookupStrings.get(-130713367579903L));
            items[22] = new SettingItem(LookupStrings.get(-130756317252863L), LookupStrings.get(-130790676991231L),
                    0, 0, HttpSessionFactory3.INSTANCE, 2, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(LookupStrings.get(-130842216598783L), LookupStrings.get(-130867986402559L)),
                            new Pair<>(LookupStrings.get(-130893756206335L), LookupStrings.get(-130915231042815L))}),
                    null, null, 63436);
            items[23] = new SettingItem(LookupStrings.get(-130932410911999L), LookupStrings.get(-130966770650367L),
                    0, 0, HttpSessionFactory4.INSTANCE, 2, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(LookupStrings.get(-131001130388735L), LookupStrings.get(-131026900192511L)),
                            new Pair<>(LookupStrings.get(-131052669996287L), LookupStrings.get(-131074144832767L))}),
                    null, null, 63436);
            // Mask 57292 keeps ProviderVersionCheck as enabledCheck. This is the only main item
            // built with one.
            items[24] = new SettingItem(LookupStrings.get(-131091324701951L), LookupStrings.get(-131138569342207L),
                    0, 0, UpdateFetcherFactory.INSTANCE, 16, null, null, null, null, null,
                    ProviderVersionCheck.INSTANCE, 57292);
            items[25] = new SettingItem(LookupStrings.get(-131202993851647L), LookupStrings.get(-131245943524607L),
                    0, 0, InitContextFactory2.INSTANCE, 4, null, null, null, null, null, null, 65484);
            // Title, factory, flags and mask all come from createSimpleItem. Only the name is
            // supplied here.
            items[26] = createSimpleItem(LookupStrings.get(-131288893197567L));
            items[27] = new SettingItem(LookupStrings.get(-131323252935935L), LookupStrings.get(-131366202608895L),
                    0, 0, StubSessionFactory.INSTANCE, 2, null, null, null, null, null, null, 65484);
            items[28] = new SettingItem(LookupStrings.get(-131439217052927L), LookupStrings.get(-131456396922111L),
                    0, 0, StubSourceFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            // Mask 63244 keeps the four keys, the four aliases and the one params entry.
            // Categories fall back to empty.
            items[29] = new SettingItem(LookupStrings.get(-131495051627775L), LookupStrings.get(-131529411366143L),
                    0, 0, BindSourceFactory.INSTANCE, 12,
                    new String[]{LookupStrings.get(-131563771104511L), LookupStrings.get(-131611015744767L),
                            LookupStrings.get(-131666850319615L), LookupStrings.get(-131701210057983L)},
                    new String[]{LookupStrings.get(-131731274829055L), LookupStrings.get(-131765634567423L),
                            LookupStrings.get(-131787109403903L), LookupStrings.get(-131817174174975L)},
                    null,
                    Collections.singletonMap(LookupStrings.get(-131834354044159L), LookupStrings.get(-131864418815231L)),
                    null, null, 63244);
            items[30] = new SettingItem(LookupStrings.get(-131903073520895L), LookupStrings.get(-131920253390079L),
                    0, 0, LocalHlsStreamFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[31] = new SettingItem(LookupStrings.get(-132006152735999L), LookupStrings.get(-132040512474367L),
                    0, 0, EpgChannelIndexFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[32] = new SettingItem(LookupStrings.get(-132087757114623L), LookupStrings.get(-132117821885695L),
                    0, 0, VastSourceFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[33] = new SettingItem(LookupStrings.get(-132152181624063L), LookupStrings.get(-132208016198911L),
                    0, 0, XmlPlaylistSliceFactory2.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[34] = new SettingItem(LookupStrings.get(-132263850773759L), LookupStrings.get(-132315390381311L),
                    0, 0, XmlPlaylistSliceFactory3.INSTANCE, 4, null, null, null, null, null, null, 65484);
            items[35] = new SettingItem(LookupStrings.get(-132366929988863L), LookupStrings.get(-132388404825343L),
                    0, 0, EpgShortStripFactory2.INSTANCE, 2, null, null, null, null, null, null, 65484);
            items[36] = new SettingItem(LookupStrings.get(-132409879661823L), LookupStrings.get(-132452829334783L),
                    0, 0, EpgShortStripFactory3.INSTANCE, 2, null, null, null, null, null, null, 65484);
            items[37] = new SettingItem(LookupStrings.get(-132504368942335L), LookupStrings.get(-132525843778815L),
                    0, 0, GuideDownloadFactory.INSTANCE, 4, null, null, null, null, null, null, 65484);
            return CollectionsKt.listOf(items);
        }

        /**
         * Builds four new items gated on the platform level, two at 24 and two at 25. The
         * createItem and createSimpleItem results get their enabledCheck afterwards because those
         * helpers' masks null it; items 1 and 3 pass theirs through mask 57292. byName later marks
         * all four hidden.
         */
        public static List createExtraItems() {
            SettingItem[] items = new SettingItem[4];
            SettingItem listItem = createItem(LookupStrings.get(-132719117307135L), LookupStrings.get(-132770656914687L));
            listItem.enabledCheck = Sdk24ListItemCheck.INSTANCE;
            items[0] = listItem;
            items[1] = new SettingItem(LookupStrings.get(-132809311620351L), LookupStrings.get(-132860851227903L),
                    0, 0, CatalogInfoSdk24Factory.INSTANCE, 2, null, null, null, null, null,
                    Sdk24CatalogCheck.INSTANCE, 57292);
            SettingItem simpleItem = createSimpleItem(LookupStrings.get(-132903800900863L));
            simpleItem.enabledCheck = Sdk25SimpleItemCheck.INSTANCE;
            items[2] = simpleItem;
            items[3] = new SettingItem(LookupStrings.get(-132955340508415L), LookupStrings.get(-133015470050559L),
                    0, 0, StubSessionSdk25Factory.INSTANCE, 2, null, null, null, null, null,
                    Sdk25StubCheck.INSTANCE, 57292);
            return CollectionsKt.listOf(items);
        }

        /**
         * Builds a new item per call. Each step adds one pair here and hands a second pair of
         * step-prefixed strings to the same list.
         */
        public static SettingItem createItem(String name, String title) {
            ArrayList entries = new ArrayList<>();
            // IntRange(1, 7) is inclusive, so the loop runs seven steps and adds 14 pairs in all.
            IntIterator iterator = new IntRange(1, 7).iterator();
            while (iterator.hasNext()) {
                int step = iterator.nextInt();
                // String concatenation puts the decimal step first: step 3 gives "3" followed by
                // the looked-up suffix.
                String first = step + LookupStrings.get(-132551613582591L);
                String second = step + LookupStrings.get(-132577383386367L);
                entries.add(new Pair(first, second));
                entries.add(new Pair(step + LookupStrings.get(-132594563255551L),
                        step + LookupStrings.get(-132620333059327L)));
            }
            PlaylistMirrorFactory factory = PlaylistMirrorFactory.INSTANCE;
            List extraKeys = Collections.singletonList(LookupStrings.get(-132637512928511L));
            ArrayList firstValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Pair pair : (ArrayList<Pair>) entries) {
                firstValues.add((String) pair.getFirst());
            }
            // The single extra key goes first, then the first halves in pair order, giving 15
            // keys. For example, step 2's two pairs land at positions 3 and 4.
            String[] keys = (String[]) CollectionsKt.plus(extraKeys, firstValues).toArray(new String[0]);
            List extraAliases = Collections.singletonList(LookupStrings.get(-132671872666879L));
            ArrayList secondValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (Pair pair : (ArrayList<Pair>) entries) {
                secondValues.add((String) pair.getSecond());
            }
            // Aliases are built the same way from the second halves, so alias i and key i always
            // come from the same pair.
            String[] aliases = (String[]) CollectionsKt.plus(extraAliases, secondValues).toArray(new String[0]);
            // Mask 65292 keeps keys and aliases. Flags 10 appears on no other item in this file.
            return new SettingItem(name, title, 0, 0, factory, 10, keys, aliases, null, null, null, null, 65292);
        }

        /**
         * Makes a new item with a fixed looked-up title, CatalogInfoLoaderFactory, flags 2 and
         * mask 65484. Kind is therefore 0, categories are empty and enabledCheck is null until a
         * caller sets it, as createExtraItems does for extra item 2.
         */
        public static SettingItem createSimpleItem(String name) {
            return new SettingItem(name, LookupStrings.get(-132676167634175L), 0, 0,
                    CatalogInfoLoaderFactory.INSTANCE, 2, null, null, null, null, null, null, 65484);
        }

        // An installed itemsSupplier replaces the built-in lists entirely.
        public final synchronized Map<String, SettingItem> byName() {
            Function0 supplier = SettingItem.itemsSupplier;
            int defaultCapacity = 16;
            // A supplier that returns null does not count, and control falls through to the
            // AppFlags checks and the built-in lists.
            if (supplier != null) {
                Iterable supplied = (Collection) supplier.invoke();
                if (supplied != null) {
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(supplied, 10));
                    // Capacity comes from the expected element count but never drops below 16, and
                    // the same rule repeats for every list below.
                    int size = capacity >= 16 ? capacity : defaultCapacity;
                    Map result = new LinkedHashMap<>(size);
                    // Each element must be a SettingItem, or the cast throws. A repeated name
                    // keeps the last item, in the position where the name first appeared.
                    for (Object element : supplied) {
                        result.put(((SettingItem) element).name, element);
                    }
                    return result;
                }
            }
            // With providers disabled the result is an empty map, and primaryItems is never read.
            if (AppFlags.providersDisabled) {
                return MapsKt.emptyMap();
            }
            // The merged result is a plain HashMap, so its iteration order does not follow list
            // order. Each later putAll overwrites entries with the same name: extra beats main,
            // main beats secondary, and secondary beats primary.
            HashMap result = new HashMap<>();
            Iterable primary = (Iterable) SettingItem.primaryItems.getValue();
            int primaryCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(primary, 10));
            int primarySize = primaryCapacity < 16 ? 16 : primaryCapacity;
            Map primaryMap = new LinkedHashMap<>(primarySize);
            for (Object element : primary) {
                primaryMap.put(((SettingItem) element).name, element);
            }
            result.putAll(primaryMap);
            // In limited mode only the primary items are returned, and the secondary, main and
            // extra lists are never built or read.
            if (!AppFlags.limitedMode) {
                Iterable secondary = (Iterable) SettingItem.secondaryItems.getValue();
                int secondaryCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(secondary, 10));
                int secondarySize = secondaryCapacity < 16 ? 16 : secondaryCapacity;
                Map secondaryMap = new LinkedHashMap<>(secondarySize);
                for (Object element : secondary) {
                    secondaryMap.put(((SettingItem) element).name, element);
                }
                result.putAll(secondaryMap);
                boolean settingsEnabled = SettingsStore.enabled;
                // Main and extra items are rebuilt on each call, so these warnings and the hidden
                // flags below land on fresh objects, never on the cached primary or secondary
                // items.
                String[] mainWarnings = {LookupStrings.get(-127590926355711L)};
                Iterable mainItems = createMainItems();
                Iterator mainIterator = mainItems.iterator();
                while (mainIterator.hasNext()) {
                    ((SettingItem) mainIterator.next()).warnings = mainWarnings;
                }
                int mainCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mainItems, 10));
                int mainSize = mainCapacity < 16 ? 16 : mainCapacity;
                Map mainMap = new LinkedHashMap<>(mainSize);
                for (Object element : mainItems) {
                    mainMap.put(((SettingItem) element).name, element);
                }
                result.putAll(mainMap);
                // Extra items go in last, so one that shares a name with a main item replaces it.
                Iterable extraItems = createExtraItems();
                Iterator extraIterator = extraItems.iterator();
                while (extraIterator.hasNext()) {
                    ((SettingItem) extraIterator.next()).hidden = true;
                }
                int extraCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(extraItems, 10));
                int extraSize = extraCapacity >= 16 ? extraCapacity : defaultCapacity;
                Map extraMap = new LinkedHashMap<>(extraSize);
                for (Object element : extraItems) {
                    extraMap.put(((SettingItem) element).name, element);
                }
                result.putAll(extraMap);
            }
            Registry registry = SettingItem.registry;
            result.putAll(MapsKt.emptyMap());
            return result;
        }
    }

    /** True when the type offers media library sections (its categories). */
    public final boolean hasMediaLibrary() {
        // Null and empty both give false. For example, main item 1 with two categories gives true,
        // while any item built with 65484 gets EmptyList and false.
        return this.categories != null && !this.categories.isEmpty();
    }

    /** Kind bit 0x20: the type identifies the device by a MAC address (the portal types). */
    public final boolean usesMac() {
        // Kind 192 has only bits 0x80 and 0x40 set, and kind 2 lacks 0x20 too, so no item built in
        // this file passes this test.
        return (kind & 0x20) == 32;
    }

    /**
     * True for the extra items, which byName marks through the hidden field: their reload, module,
     * list and EPG options are not offered for editing.
     */
    public final boolean isLocked() {
        // Only byName sets hidden, so an item fresh from createExtraItems reads false here until
        // byName has run on it.
        return this.hidden;
    }
}
