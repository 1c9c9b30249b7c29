/*
 * Models one EPG source choice and builds the list of those choices for the sync. ChannelOption
 * holds an id, a name that can be a URL, the playlist item ids it covers, and flags.
 * OptionBuilder.collectOptions gathers options from each visible playlist item's stream and its
 * attribute URLs, then merges options that share a name. OptionBuilder.buildOptions takes such
 * options and adds extra sources from settings, three fixed URLs and grouped leftover items, keyed
 * so that no name is added twice. Fresh ids come from the shared counter on the SyncState passed
 * in.
 */
package app.epg;

import kotlin.collections.ArraysKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import codec.Hex;

import app.core.AppConfig;
import app.core.HttpRequest;

import app.playlist2.PlaylistManager;

import settings.AppSettings;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;

import app.util.StringUtils;

import app.playlist.UrlPlaceholder;

import app.actions4.LocaleHelper;
import util.TitleFormatter;

public final class ChannelOption {
    public final int id;
    public final String name;
    /**
     * Derived from name once, in the constructor: the hex form of the absolute value of
     * name.hashCode(), or a looked-up constant when name is null.
     */
    public final String nameHash;
    /**
     * Playlist item ids this option covers; null means it is not tied to specific items, and
     * describe() and hashCode() take separate paths for that case.
     */
    public final List<Integer> ids;
    public final boolean selected;
    public final boolean locked;
    public final boolean optional;
    public final SparseArray<List<String>> labels;

    // Each set bit of mask replaces the matching argument with its default (null or false).
    public ChannelOption(int id, String name, List ids, boolean selected, boolean locked, boolean optional, SparseArray labels, int mask) {
        if ((mask & 2) != 0) {
            name = null;
        }
        // Example: mask 0x74 sets bits 4, 0x10, 0x20 and 0x40, so ids, locked, optional and labels
        // take their defaults while name and selected keep the passed values; id is never masked.
        List idList = (mask & 4) != 0 ? null : ids;
        boolean isSelected = (mask & 8) != 0 ? false : selected;
        boolean isLocked = (mask & 0x10) != 0 ? false : locked;
        boolean isOptional = (mask & 0x20) != 0 ? false : optional;
        SparseArray labelArray = (mask & 0x40) != 0 ? null : labels;
        this.id = id;
        this.name = name;
        this.ids = idList;
        this.selected = isSelected;
        this.locked = isLocked;
        this.optional = isOptional;
        this.labels = labelArray;
        String hash;
        // A hashCode of -255 gives abs 255 and the hash "ff"; Integer.MIN_VALUE stays negative
        // under Math.abs, and toHexString then prints its two's-complement form "80000000".
        if (name == null) {
            hash = LookupStrings.get(-148490237218047L);
        } else {
            int abs = Math.abs(name.hashCode());
            byte[] digits = Hex.DIGITS;
            hash = Integer.toHexString(abs);
        }
        this.nameHash = hash;
    }

    /**
     * Builds a label for logs. Without ids, an id of 10 or less is returned as the bare number,
     * and a larger id is appended to the formatted name. With ids, each id is resolved to its
     * playlist item's name and then joined, followed by a space and the id.
     */
    public final String describe() {
        final int id = this.id;
        final Iterable idList = this.ids;
        if (idList == null) {
            String str = String.valueOf(id);
            if (id <= 10) {
                return str;
            }
            return TitleFormatter.INSTANCE.format((String)this.name) + " " + id;
        }
        StringBuilder sb = new StringBuilder();
        final ArrayList names = new ArrayList();
        // Ids whose playlist item is not found, or whose item name is null, are skipped, so ids
        // [4, 9] with item 9 missing yield only item 4's name before the id.
        for (final Object element : idList) {
            final int itemId = (int)element;
            final PlaylistManager.PlaylistItem findItemById = PlaylistManager.findItemById(itemId, true);
            final String n;
            if (findItemById != null) {
                n = findItemById.name;
            }
            else {
                n = null;
            }
            final String s;
            if ((s = n) == null) {
                continue;
            }
            names.add(s);
        }
        // A limit of -1 means no truncation, so the "..." marker is never used here.
        return sb.append(CollectionsKt.joinToString(names, LookupStrings.get(-148623381204223L), "", "", -1, "...", null)).append(' ').append(id).toString();
    }

    /**
     * Compares ids, locked, optional, labels and name; id and selected are not compared, so two
     * options with different ids can be equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelOption)) {
            return false;
        }
        final ChannelOption channelOption = (ChannelOption)other;
        List ids = channelOption.ids;
        // Names also match when both start with the same looked-up prefix and the parts after a
        // marker are equal; substringAfter returns the whole name when the marker is absent.
        return Intrinsics.areEqual((Object)this.ids, (Object)ids) && this.locked == channelOption.locked && this.optional == channelOption.optional && Intrinsics.areEqual((Object)this.labels, (Object)channelOption.labels) && (Intrinsics.areEqual((Object)this.name, (Object)channelOption.name) || ((this.name != null && StringsKt.startsWith(this.name, LookupStrings.get(-148520301989119L), false)) && (channelOption.name != null && StringsKt.startsWith(channelOption.name, LookupStrings.get(-148541776825599L), false)) && Intrinsics.areEqual((Object)StringsKt.substringAfter(this.name, LookupStrings.get(-148563251662079L), this.name), (Object)StringsKt.substringAfter(channelOption.name, LookupStrings.get(-148580431531263L), channelOption.name))));
    }

    /**
     * Uses only ids, which equals always compares, so equal options always share a hash; options
     * without ids all hash to 0.
     */
    @Override
    public final int hashCode() {
        final List<Integer> ids = this.ids;
        int hashCode;
        if (ids != null) {
            hashCode = ids.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(LookupStrings.get(-148494532185343L)).append(this.id).append('/').append(this.name).append('}').toString();
    }

    public ChannelOption() {
        throw null;
    }

    public static final class OptionBuilder {
        /**
         * Returns options in insertion order. The map is keyed by the name after a marker, and a
         * key's first entry wins. Null values reserve keys for the options already passed in,
         * which blocks duplicates and are dropped by the final filterNotNull.
         */
        public static List buildOptions(ArrayList ids, SyncState context, boolean withExtras) {
            LookupStrings.get(-147858877025535L);
            LookupStrings.get(-147927596502271L);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            PlaylistManager.INSTANCE.getClass();
            // Reservation happens only with one active playlist; with several, options whose key
            // matches an existing option's name can still be added.
            if (!PlaylistManager.hasMultipleActive()) {
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    String str = ((ChannelOption) it.next()).name;
                    if (str != null) {
                        linkedHashMap.put(StringsKt.substringAfter(str, LookupStrings.get(-147953366306047L), str), null);
                    }
                }
            }
            // Extra sources are the ';'-separated setting values, capped at 100 for premium users
            // and 1 otherwise.
            for (final Object source : CollectionsKt.take(AppSettings.getList(AppSettings.EXTRA_SOURCES, ';'), App2.AppContextHolder.get().isPremium() ? 100 : 1)) {
                final String str2 = (String) source;
                if (!linkedHashMap.containsKey(StringsKt.substringAfter(str2, LookupStrings.get(-147970546175231L), str2))) {
                    // Mask 0x74 keeps the name and the selected flag read from settings with
                    // default true; ids, locked, optional and labels stay null/false.
                    linkedHashMap.put(StringsKt.substringAfter(str2, LookupStrings.get(-147987726044415L), str2), new ChannelOption(context.idCounter.incrementAndGet(), str2, null, AppSettings.EXTRA_SOURCES_SELECTED.get(true), false, false, null, 0x74));
                }
            }
            extras:
            if (withExtras) {
                // only when no known option has been resolved yet
                boolean noValues = true;
                Iterator entries = linkedHashMap.entrySet().iterator();
                while (entries.hasNext()) {
                    if (((Map.Entry) entries.next()).getValue() != null) {
                        noValues = false;
                        break;
                    }
                }
                // Every value still null means only reserved keys exist, so neither extra sources
                // nor given options added anything real.
                if (noValues) {
                    boolean hasOtherValue = false;
                    Iterator iterator = PlaylistManager.getItems(true).iterator();
                    while (iterator.hasNext()) {
                        if (!Intrinsics.areEqual(((PlaylistManager.PlaylistItem) iterator.next()).attrs.get(LookupStrings.get(-148004905913599L)), LookupStrings.get(-148026380750079L))) {
                            hasOtherValue = true;
                            break;
                        }
                    }
                    // Needs at least one playlist item whose attribute differs from the looked-up
                    // value and TimedCache not yet ready; outside Cyrillic locales a provider
                    // warning tag must also be present, else the labeled break skips the fixed
                    // URLs.
                    if (hasOtherValue && !TimedCache.ready) {
                        if (!LocaleHelper.isCyrillicLanguage()) {
                            boolean hasTag = false;
                            Iterator iterator2 = PlaylistManager.getItems(true).iterator();
                            while (iterator2.hasNext()) {
                                if (ArraysKt.indexOf(((PlaylistManager.PlaylistItem) iterator2.next()).getProvider().warnings, LookupStrings.get(-148034970684671L)) >= 0) {
                                    hasTag = true;
                                    break;
                                }
                            }
                            if (!hasTag) {
                                break extras;
                            }
                        }

                        // Three fixed URLs get the ids 1, 5 and 7 rather than counter ids; mapOf
                        // keeps this order when iterating.
                        int i = 7;
                        Pair[] optionArr = new Pair[3];
                        HttpRequest first = HttpRequest.QueryFactory.create(LookupStrings.get(-148047855586559L), false, null, 6);
                        first.append(LookupStrings.get(-148103690161407L), false);
                        optionArr[0] = new Pair(Integer.valueOf(1), first.toString());
                        HttpRequest second = HttpRequest.QueryFactory.create(LookupStrings.get(-148155229768959L), true, null, 4);
                        second.append(LookupStrings.get(-148198179441919L), false);
                        second.append(LookupStrings.get(-148215359311103L), false);
                        optionArr[1] = new Pair(Integer.valueOf(5), second.toString());
                        HttpRequest third = HttpRequest.QueryFactory.create(LookupStrings.get(-148262603951359L), false, null, 6);
                        third.append(LookupStrings.get(-148318438526207L), false);
                        optionArr[2] = new Pair(Integer.valueOf(i), third.toString());
                        // Once one URL has been added, the loop stops if the playlist has no more
                        // items than the options passed in; otherwise the next URL is tried.
                        Iterator iterator3 = MapsKt.mapOf(optionArr).entrySet().iterator();
                        while (iterator3.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator3.next();
                            int intValue = ((Number) entry.getKey()).intValue();
                            String str3 = (String) entry.getValue();
                            if (!linkedHashMap.containsKey(StringsKt.substringAfter(str3, LookupStrings.get(-148374273101055L), str3))) {
                                // Mask 0x7c keeps only the name; ids null and all flags false.
                                linkedHashMap.put(StringsKt.substringAfter(str3, LookupStrings.get(-148391452970239L), str3), new ChannelOption(intValue, str3, null, false, false, false, null, 0x7c));
                                if (PlaylistManager.getItems(true).size() <= ids.size()) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (withExtras) {
                ArrayList arrayList = new ArrayList();
                for (Object element : PlaylistManager.getItems(true)) {
                    Object elem = element;
                    if (!((PlaylistManager.PlaylistItem) elem).getProvider().isHidden()) {
                        arrayList.add(elem);
                    }
                }
                ArrayList arrayList2 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object item : arrayList) {
                    arrayList2.add(Integer.valueOf(((PlaylistManager.PlaylistItem) item).id));
                }
                // Starts from the ids of items with visible providers and removes each id already
                // covered by a passed-in option, leaving uncovered items.
                ArrayList persistentSet = new ArrayList(arrayList2);

                Iterator<ChannelOption> it = ids.iterator();
                while (it.hasNext()) {
                    List list = it.next().ids;
                    if (list != null) {
                        persistentSet.removeAll(list);
                    }
                }
                if (!persistentSet.isEmpty()) {
                    try {
                        // Uncovered ids are grouped under a string key, and each new key becomes
                        // one locked option holding that group's ids.
                        Iterator it2 = EpgChannelIndex.groupByChannel(persistentSet).entrySet().iterator();
                        while (it2.hasNext()) {
                            Map.Entry entry = (Map.Entry) it2.next();
                            String str = (String) entry.getKey();
                            List list2 = (List) entry.getValue();
                            if (!linkedHashMap.containsKey(StringsKt.substringAfter(str, LookupStrings.get(-148408632839423L), str))) {
                                linkedHashMap.put(StringsKt.substringAfter(str, LookupStrings.get(-148425812708607L), str), new ChannelOption(context.idCounter.incrementAndGet(), str, list2, false, true, false, null, 0x68));
                            }
                        }
                    } catch (Exception e) {
                        // A failure is reported and not rethrown; options added before it remain,
                        // and the method still returns the map's values.
                        AppConfig.report(null, e);
                    }
                }
            }
            java.util.Collection values = linkedHashMap.values();
            LookupStrings.get(-148442992577791L);
            return CollectionsKt.toList(CollectionsKt.filterNotNull(values));
        }

        /**
         * With a non-null item only that item is scanned; with null, every playlist item is
         * scanned. Items with hidden providers contribute nothing.
         */
        public static ArrayList collectOptions(SyncState context, PlaylistManager.PlaylistItem item) {
            LookupStrings.get(-147699963235583L);
            ArrayList options = new ArrayList();
            List itemsToProcess;
            if (item != null) {
                itemsToProcess = Collections.singletonList(item);
            } else {
                PlaylistManager.INSTANCE.getClass();
                itemsToProcess = PlaylistManager.getItems(true);
            }
            for (PlaylistManager.PlaylistItem playlistItem : (List<PlaylistManager.PlaylistItem>) itemsToProcess) {
                if (!playlistItem.getProvider().isHidden()) {
                    // Names seen for this item only; the same name from different items is allowed
                    // here and merged at the end.
                    HashSet optionNames = new HashSet();
                    if (!Intrinsics.areEqual((String) playlistItem.attrs.get(LookupStrings.get(-147725733039359L)), LookupStrings.get(-147747207875839L))) {
                        if (playlistItem.getStream().hasEpgArchive()) {
                            // Archive option: fixed id 3, null name and this item's id; mask 0x7a
                            // nulls the name and leaves the flags false.
                            options.add(new ChannelOption(3, null, Collections.singletonList(Integer.valueOf(playlistItem.id)), false, false, false, null, 0x7a));
                        }
                        List<ChannelOption> streamOptions = playlistItem.getStream().buildPlaylistItems(context);
                        Iterator it = streamOptions.iterator();
                        while (it.hasNext()) {
                            ChannelOption streamOption = (ChannelOption) it.next();
                            String streamName = streamOption.name;
                            // Unnamed stream options are dropped; a labelled one is kept even when
                            // its name repeats, while an unlabelled repeat is skipped.
                            if (streamName != null && (streamOption.labels != null || !optionNames.contains(streamName))) {
                                options.add(streamOption);
                                optionNames.add(streamName);
                            }
                        }
                    }
                    int perItemLimit = 5;
                    Iterable substitutors = CollectionsKt.listOf(new String[]{LookupStrings.get(-147755797810431L), LookupStrings.get(-147772977679615L), LookupStrings.get(-147794452516095L), LookupStrings.get(-147815927352575L), LookupStrings.get(-147837402189055L)});
                    ArrayList processedPlaceholders = new ArrayList();
                    Iterator it2 = substitutors.iterator();
                    while (it2.hasNext()) {
                        // Five attribute keys are read. Values that are null or blank are
                        // skipped.
                        String rawStr = StringUtils.nullIfBlank((String) playlistItem.attrs.get((String) it2.next()));
                        if (rawStr != null) {
                            processedPlaceholders.add(rawStr);
                        }
                    }
                    if (!App2.AppContextHolder.get().isPremium()) {
                        perItemLimit = 1;
                    }
                    // Up to five attribute URLs are kept for premium users, only the first one
                    // otherwise.
                    List limitedPlaceholders = CollectionsKt.take(processedPlaceholders, perItemLimit);
                    ArrayList substitutedUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(limitedPlaceholders, 10));
                    Iterator it3 = limitedPlaceholders.iterator();
                    while (it3.hasNext()) {
                        String rawPathString = (String) it3.next();
                        UrlPlaceholder.Substitutor substitutor = UrlPlaceholder.substitutor;
                        // Placeholders are resolved against this item with both numeric arguments
                        // zero.
                        UrlPlaceholder.PlaceholderContext substitutionContext = new UrlPlaceholder.PlaceholderContext(playlistItem, 0, 0);
                        substitutor.getClass();
                        substitutedUrls.add(UrlPlaceholder.Substitutor.replacePlaceholders(rawPathString, substitutionContext, false));
                    }
                    Iterator urlIterator = substitutedUrls.iterator();
                    while (urlIterator.hasNext()) {
                        String substitutedUrl = (String) urlIterator.next();
                        if (!optionNames.contains(substitutedUrl)) {
                            // Each distinct resolved URL gets a fresh counter id and this item's
                            // id; mask 120 (0x78) keeps name and ids and clears the rest.
                            options.add(new ChannelOption(context.idCounter.incrementAndGet(), substitutedUrl, Collections.singletonList(Integer.valueOf(playlistItem.id)), false, false, false, null, 120));
                            optionNames.add(substitutedUrl);
                        }
                    }
                }
            }
            // Merge candidates are named options without labels, each paired with every option of
            // that name, labelled ones included; distinct drops the identical pairs that repeated
            // names produce.
            if (options.size() > 1) {
                ArrayList ungroupedOptions = new ArrayList();
                for (Object option : options) {
                    Object opt = (Object) option;
                    if (((ChannelOption) opt).name != null && ((ChannelOption) opt).labels == null) {
                        ungroupedOptions.add(opt);
                    }
                }
                ArrayList pairList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ungroupedOptions, 10));
                Iterator val = ungroupedOptions.iterator();
                while (val.hasNext()) {
                    ChannelOption channelOption = (ChannelOption) val.next();
                    String name = channelOption.name;
                    ArrayList matchingOptionsList = new ArrayList();
                    for (Object opt : options) {
                        Object anotherOption = (Object) opt;
                        if (Intrinsics.areEqual(((ChannelOption) anotherOption).name, channelOption.name)) {
                            matchingOptionsList.add(anotherOption);
                        }
                    }
                    pairList.add(new Pair(name, matchingOptionsList));
                }
                // merge options sharing a name into one option with all their ids
                Iterator it = CollectionsKt.distinct(pairList).iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    String optionName = (String) pair.getFirst();
                    List optionsWithSameName = (List) pair.getSecond();
                    // Example: items 4 and 9 both yield URL X as options 12 and 13; both are
                    // removed and one option with id 12 and ids [4, 9] is appended at the end of
                    // the list.
                    if (optionsWithSameName.size() != 1) {
                        // removeAll matches by equals, which ignores id and selected, so any other
                        // option equal to a group member is removed too.
                        options.removeAll(CollectionsKt.toSet(optionsWithSameName));
                        int id = ((ChannelOption) CollectionsKt.first(optionsWithSameName)).id;
                        ArrayList allIds = new ArrayList();
                        Iterator it2 = optionsWithSameName.iterator();
                        while (it2.hasNext()) {
                            CollectionsKt.addAll(allIds, ((ChannelOption) it2.next()).ids);
                        }
                        options.add(new ChannelOption(id, optionName, allIds, false, false, false, null, 120));
                    }
                }
            }
            return options;
        }
    }
}
