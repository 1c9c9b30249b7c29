/*
 * Loads channel lists from the enabled playlist providers, reshapes each list according to
 * per-provider attributes and app settings, and writes the merged result into
 * WorkerPool.channelIndex. run() either picks one provider whose reload interval has passed and
 * posts a ChannelRefreshAction for it, or does a full load. A full load can first show the cached
 * channel list, then fetches providers through loadProviderChannels, which calls filterChannels
 * for each provider. The merged list is saved under applyLock and written back to the channel
 * cache, and follow-up tasks are posted. Static state is shared by all instances: the applyLock
 * semaphore, the lastFetchTimes reload log and the lazily built quality-tag lists.
 */
package app.channels.sync;


import android.text.TextUtils;
import android.util.SparseIntArray;

import app.actions.AppInitializer;
import app.actions.ArchiveUrls;
import app.actions.CacheCleaner;
import app.actions.ChannelIconMatcher;
import app.actions.ChannelRepository;
import app.actions.EventBus;
import app.actions.ProfileManager;
import app.actions.WorkerPool;
import app.actions3.UiFlags;
import app.actions4.DeviceCapabilities;
import app.backup.CacheFiles;
import app.backup.DelegatingAction;
import app.backup.SaveListTask;
import app.backup.WriteListAction;
import app.catalog.Category;
import app.catalog.Channel;
import app.iptv.provider.IptvProvider;
import app.playlist2.PlaylistManager;
import app.playlist2.PlaylistManager.PlaylistItem;
import app.playlist2.ProviderBase;

import kotlin.comparisons.ComparisonsKt;
import app.util.StringUtils;
import app.core.AppConfig;
import kc.StringMap;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class ChannelSyncTask implements Runnable {
    /**
     * When true: filterChannels refreshes each stream before reading it, run() skips the cached
     * preview, an empty load still writes an empty list, and a busy applyLock is waited for
     * instead of abandoning the save.
     */
    public final boolean silent;
    public final Function1<String, Unit> logger;
    public final PlaylistItem provider;
    /**
     * Chooses the cached preview and FullSyncDone over PartialSyncDone. It is reset to false after
     * a successful run, so a reused instance only does partial syncs afterwards.
     */
    public boolean fullRefresh;
    /**
     * Time of the last successful apply plus AppConfig.clockOffset. It is 0 until the first apply,
     * and the periodic due check uses it as a lower bound on each provider's last fetch time.
     */
    public long lastSyncTime;
    /**
     * Taken from the stored setting "100" at the start of each full load, and left at 0 when that
     * setting is missing or not a valid long.
     */
    public long syncIntervalMs;
    /**
     * The quality tags in QualityTags order, each with a leading space. Dedupe uses a tag's index
     * as its rank, so a later tag beats an earlier one and an empty suffix (index -1) loses to
     * every tag.
     */
    public static final Lazy qualityRank = LazyKt.lazy(ChannelSyncTask.QualityTags.instance);

    /**
     * The same tags as qualityRank, sorted by StringLengthOrderComparator. Dedupe scans this list
     * from its end to find the suffix a name ends with, so the sort order decides which tag wins
     * when several match.
     */
    public static final Lazy qualityTagOrder = LazyKt.lazy(ChannelSyncTask.SortedQualityTags.instance);

    /**
     * QualityOrder's eleven tags, without leading spaces, sorted by StringLengthComparator.
     */
    public static final Lazy qualityPrefixes = LazyKt.lazy(ChannelSyncTask.QualityOrder.instance);


    /**
     * A single permit that serializes writes to WorkerPool.channelIndex across all instances. The
     * cached preview only uses tryAcquire and skips itself when the permit is taken; the final
     * apply may block or give up, depending on silent.
     */
    public static final Semaphore applyLock = new Semaphore(1);

    /**
     * Pairs of provider id and the time, including clock offset, when run() last scheduled a
     * periodic reload for that provider. Entries are replaced per id. Iteration works on a
     * snapshot because the list is copy-on-write.
     */
    public static final CopyOnWriteArrayList<Pair<Integer, Long>> lastFetchTimes = new CopyOnWriteArrayList<>();

    /**
     * Rethrows any Throwable without declaring it, by casting to an erased type parameter. This
     * lets run() propagate checked exceptions, such as InterruptedException from
     * Semaphore.acquire, even though Runnable.run declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public ChannelSyncTask(Function1<String, Unit> function1, boolean fullRefresh, boolean silent, PlaylistItem provider, int defaultsMask) {
        // each bit of defaultsMask marks an argument left at its default value
        Function1<String, Unit> logger = (defaultsMask & 1) != 0 ? null : function1;
        // Only bits 1, 2, 16 and 32 are read. For example, mask 33 (1 | 32) gives no logger and
        // all providers, while fullRefresh and silent keep the passed values.
        fullRefresh = (defaultsMask & 2) != 0 ? true : fullRefresh;
        silent = (defaultsMask & 16) != 0 ? false : silent;
        provider = (defaultsMask & 32) != 0 ? null : provider;
        this.logger = logger;
        this.fullRefresh = fullRefresh;
        this.lastSyncTime = 0L;
        this.syncIntervalMs = 0L;
        this.silent = silent;
        this.provider = provider;
    }

    /**
     * Returns the providers to load. This is either the single provider given to the constructor
     * or every item from PlaylistManager.getItems(true), minus those whose isSpecial() is true. A
     * special single provider therefore yields an empty list.
     */
    public final ArrayList<PlaylistItem> getEnabledProviders() {
        PlaylistItem selectedProvider = this.provider;
        Iterable providers;
        if (selectedProvider != null) {
            providers = Collections.singletonList(selectedProvider);
        } else {
            providers = PlaylistManager.getItems(true);
        }
        ArrayList<PlaylistItem> result = new ArrayList<>();
        for (Object o : providers) {
            if (!((PlaylistItem) o).isSpecial()) {
                result.add((PlaylistItem) o);
            }
        }
        return result;
    }

    /**
     * Returns the provider's id paired with its final channel list, or null when any Exception
     * escapes. The visible flag is cleared first and is set back to true only when channels are
     * reused from the provider's own cache.
     */
    public final Pair<Integer, List<Channel>> loadProviderChannels(PlaylistItem provider) {
        Function1<String, Unit> logger = this.logger;
        try {
            provider.visible = false;
            StringMap<String, String> attrs = provider.attrs;

            List channels = filterChannels(provider);
            // filterChannels already logs its own reasons for an empty list. This adds a line with
            // the stream's notice, or with "0 " plus a localized label when there is no notice.
            if (channels.isEmpty() && logger != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(provider.name);
                builder.append((char) 8230);
                builder.append("⚠ERR…");
                ProviderBase stream = provider.getStream();
                String notice = stream.getNotice();
                if (notice == null) {
                    notice = "0 ".concat(App2.AppContextHolder.get().getString(R.string.browse_description_header_live));
                }
                builder.append(notice);
                logger.invoke(builder.toString());
            }

            ProviderBase stream2 = provider.getStream();
            boolean isIptv = stream2 instanceof IptvProvider;
            // The per-provider cache is used only for non-IPTV streams without timeshift support,
            // and only when the syncEnabled setting is on.
            if (!isIptv && AppSettings.syncEnabled.get(true) && !provider.getStream().supportsTimeshift()) {
                // Store the fresh list, or fall back to the stored one when the provider returned nothing
                if (!channels.isEmpty()) {
                    CacheFiles.CacheType dest = new CacheFiles.ScopedCache(provider.id);
                    CacheFiles.writeCache(dest.key, false, new WriteListAction(dest, channels), 6);
                } else {
                    // The cached list replaces channels even when it is empty. The visible flag
                    // and the warning appear only when it actually holds channels.
                    ArrayList<Channel> cached = new CacheFiles.ScopedCache(provider.id).load();
                    channels = cached;
                    if (!cached.isEmpty()) {
                        provider.visible = true;
                        if (logger != null) {
                            logger.invoke("⚠ " + provider.name + "…reused " + cached.size() + " channels from cache, might not work due to provider is not responding");
                        }
                    }
                }
            }

            // Links every channel's category back to this provider. This happens before "nocat"
            // replaces the categories below.
            for (Object item : channels) {
                Category group = ((Channel) item).group;
                if (group != null) {
                    group.provider = provider;
                }
            }

            // Apply "no category" attribute
            if (Intrinsics.areEqual(attrs.get("nocat"), "1")) {
                // Builds one category per provider, keyed "prov_" plus the id (id 7 gives
                // "prov_7") and titled with the provider name. Every channel is moved into it,
                // including channels that had no group.
                Category group = new Category("prov_" + provider.id, provider.name);
                Iterator it = channels.iterator();
                while (it.hasNext()) {
                    Channel channel = (Channel) it.next();
                    channel.group = group;
                }
            }

            // With "abc" set to 1, the list is re-sorted case-insensitively by name. sortedWith
            // returns a new list and is stable, so equal names keep their order.
            if (Intrinsics.areEqual(attrs.get("abc"), "1")) {
                Comparator comparator = new ChannelNameComparator<>();
                List sortedList = CollectionsKt.sortedWith(channels, comparator);
                return new Pair<>(provider.id, sortedList);
            } else {
                return new Pair<>(provider.id, channels);
            }
        } catch (Exception e) {
            if (logger != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(provider.name);
                builder.append((char) 8230);
                builder.append("⚠ERR…");
                builder.append(e.getMessage());
                logger.invoke(builder.toString());
            }
            AppConfig.logError(null, e);
            return null;
        }
    }

    /**
     * Returns the provider's channels after a fixed pipeline: "rncat" recategorizing, then "oncat"
     * filtering, phone/SD filtering, quality dedupe, the include-name filter, exclude-word
     * stripping and name cleaning. Names and categories are changed in place on the channel
     * objects. Each surviving channel's number is set to the provider id, and an empty list is
     * returned when the provider has no login, fails the profile check or ends up with nothing.
     */
    public final List<Channel> filterChannels(PlaylistItem provider) {
        boolean hasSource = provider.getStream().hasSourceUrls();
        List empty = EmptyList.INSTANCE;
        // Without source URLs there is nothing to fetch, so the profile check and the stream are
        // skipped.
        if (!hasSource) {
            if (this.logger != null) {
                this.logger.invoke(provider.name + "…NO LOGIN");
            }
            return empty;
        }
        // Providers that ProfileManager.matchesProfile rejects are not fetched.
        boolean accessible = ProfileManager.matchesProfile(provider);
        if (!accessible) {
            if (this.logger != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(provider.name);
                builder.append("…DENY(");
                String string2 = App2.AppContextHolder.get().getString(R.string.user_profiles);
                builder.append(string2);
                builder.append(')');
                this.logger.invoke(builder.toString());
            }
            return empty;
        }
        boolean silentRefresh = this.silent;
        // In silent mode the stream is refreshed before its channels are read.
        if (silentRefresh) {
            provider.getStream().refresh();
        }
        // Every attribute- and setting-based step below runs only on a non-empty list.
        List result = provider.getStream().getChannels();
        if (!result.isEmpty()) {
            StringMap<String, String> attrs = provider.attrs;

            // "rncat": comma separated "old=new" pairs that move channels into another category
            String refcatStr = attrs.get("rncat");
            if (refcatStr != null) {
                // Splits "rncat" on commas. A part without '=' maps to itself, because both
                // substring calls fall back to the whole part. For example, "sport=Sports,kids"
                // gives sport→Sports and kids→kids.
                List<String> refcatParts = StringsKt.split(refcatStr, new char[]{','}, false, 0);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(refcatParts, 10));
                LinkedHashMap refcatMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String part : refcatParts) {
                    String key = StringsKt.substringBefore(part, '=', part);
                    String value = StringsKt.substringAfter(part, '=', part);
                    refcatMap.put(key, value);
                }

                ArrayList groups = new ArrayList<>();
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    Category cat = ((Channel) iterator.next()).group;
                    if (cat != null) {
                        groups.add(cat);
                    }
                }
                Set groupSet = CollectionsKt.toSet(groups);
                int groupCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupSet, 10));
                // Indexes the categories already present by key, so a rename target matching an
                // existing key reuses that category object.
                Map categoryMap = new LinkedHashMap<>(groupCapacity >= 16 ? groupCapacity : 16);
                for (Object o : groupSet) {
                    categoryMap.put(((Category) o).key, o);
                }
                LinkedHashMap refcatCategoryMap = new LinkedHashMap<>(categoryMap);
                for (Channel channel : (List<Channel>) result) {
                    Category cat = channel.group;
                    if (cat == null) {
                        continue;
                    }
                    // The old name is matched against the category key exactly. Channels whose key
                    // has no entry keep their group.
                    String refName = (String) refcatMap.get(cat.key);
                    if (refName == null) {
                        continue;
                    }
                    Object refCategory = refcatCategoryMap.get(refName);
                    if (refCategory == null) {
                        // A new target category gets the lowercased name as key and the name as
                        // given as title. It is stored under the name as given, so later channels
                        // with the same target share one object.
                        String categoryKey = refName.length() == 0 ? refName : refName.toLowerCase(Locale.getDefault());
                        refCategory = new Category(categoryKey, refName);
                        refcatCategoryMap.put(refName, refCategory);
                    }
                    channel.group = (Category) refCategory;
                }
            }

            // "oncat": keep only channels of the listed categories
            String categoryFilterStr = attrs.get("oncat");
            if (categoryFilterStr != null) {
                // "oncat" entries are lowercased and compared with lowercased category keys. For
                // example, "News,sport" keeps channels whose keys are "news" or "SPORT". Channels
                // without a group or key get a null key, which no split entry equals, so they are
                // dropped.
                List<String> categoryParts = StringsKt.split(categoryFilterStr, new char[]{','}, false, 0);
                ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryParts, 10));
                for (String category : categoryParts) {
                    if (category.length() != 0) {
                        category = category.toLowerCase(Locale.getDefault());
                    }
                    categories.add(category);
                }
                Set categorySet = CollectionsKt.toSet(categories);
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Category cat = ((Channel) element).group;
                    String key = null;
                    if (cat != null && cat.key != null) {
                        key = cat.key;
                        if (key.length() != 0) {
                            key = key.toLowerCase(Locale.getDefault());
                        }
                    }
                    if (CollectionsKt.contains(categorySet, key)) {
                        filtered.add(element);
                    }
                }
                result = filtered;
            }

            // Both filters work on the raw channel name. The phone checks run only when
            // filterPhone is set, and a name that passes them can still be dropped by the SD rule.
            boolean filterSd = AppSettings.filterSdChannels.get(true);
            boolean filterPhone = AppSettings.filterPhoneChannels.get(true);
            if (filterSd || filterPhone) {
                ArrayList sdFilterResult = new ArrayList<>();
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    String it = ((Channel) element).name;
                    boolean keep;
                    check: {
                        // names that carry a phone number
                        if (filterPhone && StringsKt.contains(it, ' ', false) && it.length() >= 5) {
                            char c = StringsKt.last(it);
                            // && binds tighter than ||, so there are two alternatives. Either the
                            // name ends in a digit and its first word starts with '+' (such as
                            // "+44 2079460000"), or it ends in ')' and its first word starts with
                            // "(+".
                            if (('0' <= c && c < ':') && StringsKt.startsWith(StringsKt.substringBefore(it, ' ', it), '+', false)
                                    || StringsKt.last(it) == ')'
                                    && StringsKt.startsWith(StringsKt.substringBefore(it, ' ', it), "(+", false)) {
                                keep = false;
                                break check;
                            }
                            // Counts every space in the name. The calling-code check below needs
                            // at least two spaces.
                            int spaceCount = 0;
                            for (int pos = 0; pos < it.length(); pos++) {
                                if (it.charAt(pos) == ' ') {
                                    spaceCount++;
                                }
                            }
                            // A known calling code after " +", then more digits: "Call +44 20 7946".
                            // "Sky Cinema +1 HD" and "Channel 4 +1" stay.
                            String afterPlus = StringsKt.substringAfter(it, " +", it);
                            // The text after the calling code. An empty string when nothing
                            // follows it, which makes the rest.length() test fail and keeps the
                            // channel.
                            String rest = StringsKt.substringAfter(afterPlus, ' ', "");
                            if (spaceCount >= 2 && StringsKt.contains(it, " +", false)
                                    && PhoneCodes.isKnownCode(StringsKt.substringBefore(afterPlus, ' ', afterPlus))
                                    && rest.length() > 0 && Character.isDigit(rest.charAt(0))) {
                                keep = false;
                                break check;
                            }
                        }
                        // When filterSd is off, the name is kept. Otherwise names ending in " sd",
                        // in any case, are dropped.
                        keep = !filterSd || !StringsKt.endsWith(it, " sd", true);
                    }
                    if (keep) {
                        sdFilterResult.add(element);
                    }
                }
                result = sdFilterResult;
            }

            // of channels that differ only by a quality suffix keep the best one
            if (AppSettings.dedupeChannels.get(true)) {
                LinkedHashMap dedupeGroups = new LinkedHashMap<>();
                HashMap keyToBase = new HashMap<>();
                for (Channel channel : (List<Channel>) result) {
                    String name = channel.name;
                    // A name with no space keeps its whole lowercased name as base and an empty
                    // suffix.
                    String base = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
                    String suffix;
                    if (StringsKt.contains(name, ' ', false)) {
                        // Walks the sorted tag list backwards and takes the first tag that the
                        // lowercased name ends with. With no match, candidate ends as null and the
                        // suffix is empty.
                        List tags = (List) qualityTagOrder.getValue();
                        ListIterator it = tags.listIterator(tags.size());
                        Object candidate;
                        do {
                            if (!it.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.previous();
                        } while (!StringsKt.endsWith(base, (String) candidate, false));
                        suffix = (String) candidate;
                        if (suffix != null) {
                            // The base is the name minus the tag's length. It stays exact because
                            // the tag was matched against the lowercased name of the same length.
                            base = StringsKt.take(name, name.length() - suffix.length());
                            if (base.length() != 0) {
                                base = base.toLowerCase(Locale.getDefault());
                            }
                        } else {
                            suffix = "";
                        }
                    } else {
                        suffix = "";
                    }
                    Object group = dedupeGroups.get(base);
                    if (group == null) {
                        group = new ArrayList<>();
                        dedupeGroups.put(base, group);
                    }
                    ((List) group).add(new Pair(channel, suffix));
                    // Keyed by name, so channels with identical names share one base entry. Later
                    // phases look the base up by name.
                    keyToBase.put(channel.name, base);
                }
                ArrayList finalList = new ArrayList<>();
                Iterator iterator2 = result.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    Channel channel = (Channel) element;
                    String base = (String) keyToBase.get(channel.name);
                    boolean shouldKeep = true;
                    if (base != null) {
                        List group = (List) dedupeGroups.get(base);
                        // Groups of one are always kept. In larger groups, the first pair with the
                        // strictly highest rank wins, so ties keep the earliest channel.
                        if (group != null && group.size() > 1) {
                            Iterator it = group.iterator();
                            Object best;
                            if (!it.hasNext()) {
                                best = null;
                            } else {
                                best = it.next();
                                if (it.hasNext()) {
                                    Lazy rank = qualityRank;
                                    int bestIndex = ((List) rank.getValue()).indexOf(((Pair) best).getSecond());
                                    do {
                                        Object next = it.next();
                                        int keyIndex = ((List) rank.getValue()).indexOf(((Pair) next).getSecond());
                                        if (bestIndex < keyIndex) {
                                            bestIndex = keyIndex;
                                            best = next;
                                        }
                                    } while (it.hasNext());
                                }
                            }
                            Pair bestPair = (Pair) best;
                            if (bestPair != null) {
                                // Only the channel that equals the winning pair's channel stays.
                                // Every other member of the group is dropped.
                                shouldKeep = Intrinsics.areEqual(bestPair.getFirst(), channel);
                            }
                        }
                    }
                    if (shouldKeep) {
                        finalList.add(element);
                    }
                }
                result = finalList;
            }

            // Entries are split on ',' or ';' and lowercased. Entries that StringUtils.nullIfBlank
            // turns into null are dropped. When nothing is left, no filter is applied at all.
            String includeNames = AppSettings.includeNames.getString(true);
            if (includeNames != null) {
                List<String> includeParts = StringsKt.split(includeNames, new char[]{',', ';'}, false, 0);
                ArrayList cleanedParts = new ArrayList<>();
                for (String part : includeParts) {
                    if (part.length() != 0) {
                        part = part.toLowerCase(Locale.getDefault());
                    }
                    String cleaned = StringUtils.nullIfBlank(part);
                    if (cleaned != null) {
                        cleanedParts.add(cleaned);
                    }
                }
                if (cleanedParts.isEmpty()) {
                    cleanedParts = null;
                }
                if (cleanedParts != null) {
                    ArrayList prefixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleanedParts, 10));
                    Iterator iterator = cleanedParts.iterator();
                    while (iterator.hasNext()) {
                        prefixes.add((String) iterator.next() + " ");
                    }
                    ArrayList suffixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleanedParts, 10));
                    Iterator iterator1 = cleanedParts.iterator();
                    while (iterator1.hasNext()) {
                        suffixes.add(" " + (String) iterator1.next());
                    }
                    // Each entry becomes a "word " prefix and a " word" suffix, and both lists go
                    // to ChannelFilter.
                    result = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(result), new ChannelFilter(prefixes, suffixes)));
                }
            }

            // strips the listed words from the start and end of channel names
            String excludeNames = AppSettings.excludeNames.getString(true);
            if (excludeNames != null) {
                // Entries are parsed as for includeNames, again becoming "word " prefixes and "
                // word" suffixes.
                List<String> excludeParts = StringsKt.split(excludeNames, new char[]{',', ';'}, false, 0);
                ArrayList cleanedExcludeParts = new ArrayList<>();
                for (String part : excludeParts) {
                    String lowerPart = part.length() == 0 ? part : part.toLowerCase(Locale.getDefault());
                    String cleanedPart = StringUtils.nullIfBlank(lowerPart);
                    if (cleanedPart != null) {
                        cleanedExcludeParts.add(cleanedPart);
                    }
                }
                if (cleanedExcludeParts.isEmpty()) {
                    cleanedExcludeParts = null;
                }
                if (cleanedExcludeParts != null) {
                    ArrayList excludePrefixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleanedExcludeParts, 10));
                    Iterator iterator = cleanedExcludeParts.iterator();
                    while (iterator.hasNext()) {
                        excludePrefixes.add((String) iterator.next() + " ");
                    }
                    ArrayList excludeSuffixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleanedExcludeParts, 10));
                    Iterator iterator1 = cleanedExcludeParts.iterator();
                    while (iterator1.hasNext()) {
                        excludeSuffixes.add(" " + (String) iterator1.next());
                    }
                    Sequence excludedSequence = SequencesKt.filter(CollectionsKt.asSequence(result), HasSpacePredicate.INSTANCE);
                    Iterator channelIterator = excludedSequence.iterator();
                    while (channelIterator.hasNext()) {
                        Channel channel = (Channel) channelIterator.next();
                        String channelName = channel.name;
                        // The lowercased name sits in a shared Ref so the predicates read its
                        // current value. Kotlin sequences are lazy, so each candidate is tested
                        // against the name left after earlier strips.
                        Ref.ObjectRef<String> channelSlugRef = new Ref.ObjectRef<>();
                        channelSlugRef.element = channelName.length() == 0 ? channelName : channelName.toLowerCase(Locale.getDefault());

                        Iterator prefixIterator = SequencesKt.filter(CollectionsKt.asSequence(excludePrefixes), new NameContainsPredicate(channelSlugRef)).iterator();
                        while (prefixIterator.hasNext()) {
                            String prefix = (String) prefixIterator.next();
                            // Removes the matched word's length from both the original-case name
                            // and the lowercase copy, then trims both. For example, with "uk", "UK
                            // BBC One" becomes "BBC One".
                            channelName = StringsKt.trim(StringsKt.drop(channelName, prefix.length())).toString();
                            channelSlugRef.element = StringsKt.trim(StringsKt.drop(channelSlugRef.element, prefix.length())).toString();
                        }

                        Iterator suffixIterator = SequencesKt.filter(CollectionsKt.asSequence(excludeSuffixes), new NameStartsWithPredicate(channelSlugRef)).iterator();
                        while (suffixIterator.hasNext()) {
                            String suffix = (String) suffixIterator.next();
                            // Suffixes are removed from the end in the same way. "BBC One UK" with
                            // "uk" becomes "BBC One".
                            channelName = StringsKt.trim(StringsKt.dropLast(channelName, suffix.length())).toString();
                            channelSlugRef.element = StringsKt.trim(StringsKt.dropLast(channelSlugRef.element, suffix.length())).toString();
                        }

                        // A name stripped down to nothing keeps its original text. Both the field
                        // and setName are updated so they stay in step.
                        if (channelName.length() > 0 && !Intrinsics.areEqual(channelName, channel.name)) {
                            channel.name = channelName;
                            channel.setName(null, channelName);
                        }
                    }
                }
            }

            // Shortens names in three steps, each keeping the part before a separator.
            if (AppSettings.cleanChannelNames.get(true)) {
                for (Channel channell : (List<Channel>) result) {
                    String toggle = channell.name;
                    // Skipped when the text before the first ':' is all digits, as in "12:00
                    // News". Otherwise the trimmed part before the colon is kept only when it is
                    // non-empty and longer than the part after. "BBC One HD: backup" gives 10 > 7,
                    // so it becomes "BBC One HD".
                    if (StringsKt.contains(toggle, ':', false) && !TextUtils.isDigitsOnly(StringsKt.substringBefore(toggle, ':', toggle))) {
                        String beforeToggle = StringsKt.trim(StringsKt.substringBefore(toggle, ':', toggle)).toString();
                        if (!(beforeToggle.length() > 0 && beforeToggle.length() > StringsKt.substringAfter(toggle, ':', toggle).length())) {
                            beforeToggle = null;
                        }
                        if (beforeToggle != null) {
                            toggle = beforeToggle;
                        }
                    }
                    // The same rule for '|': "Sport 1 | alt" becomes "Sport 1", but "A | long
                    // title" is left unchanged.
                    if (StringsKt.contains(toggle, '|', false)) {
                        String beforeToggle = StringsKt.trim(StringsKt.substringBefore(toggle, '|', toggle)).toString();
                        if (!(beforeToggle.length() > 0 && beforeToggle.length() > StringsKt.substringAfter(toggle, '|', toggle).length())) {
                            beforeToggle = null;
                        }
                        if (beforeToggle != null) {
                            toggle = beforeToggle;
                        }
                    }
                    // A trailing bracket group is cut when '[' is not the first character.
                    // "Channel X [backup]" becomes "Channel X".
                    if (StringsKt.endsWith(toggle, ']', false) && StringsKt.indexOf(toggle, '[', 0, false) > 0) {
                        String afterToggle = StringsKt.trim(StringsKt.substringBefore(toggle, '[', toggle)).toString();
                        if (!(afterToggle.length() > 0)) {
                            afterToggle = null;
                        }
                        if (afterToggle != null) {
                            toggle = afterToggle;
                        }
                    }
                    // The new name is applied only when it changed and is not blank after
                    // trimming.
                    if (!Intrinsics.areEqual(toggle, channell.name) && StringsKt.trim(toggle).toString().length() > 0) {
                        channell.name = toggle;
                        channell.setName(null, toggle);
                    }
                }
            }
        }
        // Logs the error and the stream's notice, if any, and returns an empty list.
        // loadProviderChannels then decides whether to fall back to the cache.
        if (result.isEmpty()) {
            if (this.logger != null) {
                this.logger.invoke(provider.name + "…⚠ERR");
            }
            ProviderBase stream = provider.getStream();
            String notice = stream.getNotice();
            if (notice != null && this.logger != null) {
                this.logger.invoke(provider.name + '…' + notice);
            }
            return empty;
        }
        if (this.logger != null) {
            this.logger.invoke(provider.name + '…' + result.size());
        }
        ProviderBase stream = provider.getStream();
        if (!(stream instanceof IptvProvider)) {
            // For non-IPTV streams, ChannelUpdater receives the final list after the delay given
            // by StringUtils.secondsToMillis(2).
            AppConfig.postDelayed(StringUtils.secondsToMillis(2), new ChannelUpdater(provider, result, this));
        }
        Iterator channelIterator = result.iterator();

        while (channelIterator.hasNext()) {
            Channel channel = (Channel) channelIterator.next();
            // Stamps each channel with its provider id. run() reads this number as the owner when
            // filtering the cached preview and when grouping stored channels by provider.
            channel.number = provider.id;
        }

        return result;
    }


    @Override
    public final void run() {
        try {
            // The periodic branch runs only when flag bit 2 is set, bit 0x10 is clear, and there
            // is either no network or no single provider. For example, flags 2 with no single
            // provider takes the periodic branch. Any other combination does a full load.
            boolean partialLoaded = (UiFlags.flags & 2) == 2;
            boolean fullLoad;
            if (partialLoaded && (UiFlags.flags & 0x10) != 0x10) {
                fullLoad = DeviceCapabilities.hasNetwork(true) && this.provider != null;
            } else {
                fullLoad = true;
            }
            if (!fullLoad) {
                // reload one randomly chosen provider whose reload interval has passed
                if (App2.AppContextHolder.get().isReady()) {
                    ArrayList<PlaylistItem> providers = getEnabledProviders();
                    ArrayList dueProviders = new ArrayList<>();
                    for (PlaylistItem entry : providers) {
                        // "rldmn" is parsed as an integer. Missing, unparsable or non-positive
                        // values fall back to the stream's reload interval, and a non-positive
                        // interval there removes the provider from consideration.
                        String reloadMinutes = entry.attrs.get("rldmn");
                        Integer intervalSeconds = reloadMinutes != null ? StringsKt.toIntOrNull(reloadMinutes) : null;
                        if (intervalSeconds != null && intervalSeconds.intValue() <= 0) {
                            intervalSeconds = null;
                        }
                        if (intervalSeconds == null) {
                            intervalSeconds = entry.getStream().getReloadInterval();
                            if (intervalSeconds.intValue() <= 0) {
                                intervalSeconds = null;
                            }
                        }
                        if (intervalSeconds == null) {
                            continue;
                        }
                        int interval = intervalSeconds;
                        Pair<Integer, Long> lastFetch = null;
                        for (Pair<Integer, Long> fetch : lastFetchTimes) {
                            if (((Number) fetch.getFirst()).intValue() == entry.id) {
                                lastFetch = fetch;
                                break;
                            }
                        }
                        // Counts from the later of this provider's last periodic fetch and the
                        // last full apply. A provider never fetched, in a task that never synced,
                        // counts from 0 and is due at once.
                        long since = Math.max(lastFetch != null ? ((Number) lastFetch.getSecond()).longValue() : 0L, lastSyncTime);
                        if (StringUtils.minutesToMillis(Integer.valueOf(interval)) + since < System.currentTimeMillis() + AppConfig.clockOffset) {
                            dueProviders.add(new Pair<>(entry, Integer.valueOf(interval)));
                        }
                    }
                    Random.Default random = Random.Default;
                    // Picks at most one due provider, uniformly at random, so each periodic run
                    // reloads a single provider.
                    Pair chosen = (Pair) (!dueProviders.isEmpty() ? CollectionsKt.elementAt(dueProviders, random.nextInt(dueProviders.size())) : null);
                    if (chosen != null) {
                        PlaylistItem target = (PlaylistItem) chosen.getFirst();
                        ArrayList staleEntries = new ArrayList<>();
                        for (Pair<Integer, Long> fetch : lastFetchTimes) {
                            if (((Number) fetch.getFirst()).intValue() == target.id) {
                                staleEntries.add(fetch);
                            }
                        }
                        // Drops every older record for the chosen id before adding the current
                        // time, leaving one entry per provider.
                        lastFetchTimes.removeAll(CollectionsKt.toSet(staleEntries));
                        lastFetchTimes.add(new Pair<>(Integer.valueOf(target.id), Long.valueOf(System.currentTimeMillis() + AppConfig.clockOffset)));
                        AppConfig.post(new ChannelRefreshAction(target));
                    }
                }
                // The periodic branch never touches the index, the flags or lastSyncTime itself.
                return;
            }

            // Clears bit 0x10 and notifies listeners before any loading starts.
            UiFlags.flags &= ~0x10;
            EventBus.dispatch(app.actions3.FlagNotifier.INSTANCE);
            String storedInterval = AppInitializer.getSetting("100", null);
            long parsedInterval = 0L;
            if (storedInterval != null) {
                try {
                    parsedInterval = Long.parseLong(storedInterval);
                } catch (NumberFormatException ignored) {
                }
            }
            this.syncIntervalMs = parsedInterval;

            // show the stored channel list right away while the providers load
            if (!silent && fullRefresh && AppSettings.syncEnabled.get(true)) {
                if (PlaylistManager.hasActiveItems()) {
                    Iterable<PlaylistItem> allProviders = (Iterable<PlaylistItem>) PlaylistManager.getItems(true);
                    ArrayList providerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allProviders, 10));
                    for (PlaylistItem entry : allProviders) {
                        providerIds.add(Integer.valueOf(entry.id));
                    }
                    Set idSet = CollectionsKt.toSet(providerIds);
                    // Only cached channels owned by a current provider, or with owner 0, are
                    // shown. The id set comes from getItems(true), so special providers count here
                    // too.
                    ArrayList cached = CacheFiles.ChannelCache.INSTANCE.load();
                    ArrayList usable = new ArrayList<>();
                    for (Object o : cached) {
                        int owner = ((Channel) o).number;
                        if (owner == 0 || idSet.contains(Integer.valueOf(owner))) {
                            usable.add(o);
                        }
                    }
                    if (!usable.isEmpty()) {
                        Semaphore lock = applyLock;
                        // tryAcquire never blocks: if another instance holds the lock, the preview
                        // is skipped. When it runs, bits 4 and 2 are set with one dispatch each.
                        if (lock.tryAcquire()) {
                            try {
                                WorkerPool.channelIndex.saveChannels(usable, true);
                                UiFlags.flags |= 4;
                                EventBus.dispatch(app.actions3.FlagNotifier.INSTANCE);
                                UiFlags.flags |= 2;
                                EventBus.dispatch(app.actions3.FlagNotifier.INSTANCE);
                                ArchiveUrls.refresh();
                            } finally {
                                lock.release();
                            }
                        }
                    }
                }
            }

            ArrayList<PlaylistItem> providers = getEnabledProviders();
            // Writes one progress line per chunk of at most five providers.
            for (Object chunk : CollectionsKt.chunked(providers, 5)) {
                Function1<String, Unit> logger = this.logger;
                if (logger != null) {
                    logger.invoke(new StringBuilder("\u226b ")
                            .append(CollectionsKt.joinToString((List) chunk, null, "", "", -1, "...", null))
                            .append('\u2026').toString());
                }
            }

            SparseIntArray counts;
            if (this.logger == null) {
                counts = null;
            } else {
                // Counts are taken from the index before the new list is saved.
                // ChannelChangeNotifier therefore receives the pre-sync figures. They are
                // collected only when there is a logger to report to.
                counts = new SparseIntArray();
                WorkerPool.channelIndex.forEachChannel(null, new ChannelRankCounter(counts));
            }

            List channels = EmptyList.INSTANCE;
            // With no providers, channels stays empty and the method ends in the empty branch
            // below.
            if (!providers.isEmpty()) {
                PlaylistItem single = this.provider;
                if (single != null) {
                    // reload one provider and keep the stored channels of the others
                    Iterable stored = CollectionsKt.sortedWith(ChannelRepository.listChannels(WorkerPool.channelIndex, null, false, true, false, false, 59), new ChannelSortComparator<>());
                    LinkedHashMap byProvider = new LinkedHashMap<>();
                    for (Object o : stored) {
                        Integer owner = ((Channel) o).number;
                        Object bucket = byProvider.get(owner);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            byProvider.put(owner, bucket);
                        }
                        ((List) bucket).add(o);
                    }
                    LinkedHashMap merged = new LinkedHashMap<>(byProvider);
                    Integer singleId = single.id;
                    // If loading fails, channels stays empty. The provider's bucket is then
                    // replaced by an empty list, and its previously stored channels are not kept.
                    Pair<Integer, List<Channel>> loaded = loadProviderChannels(single);
                    // As the provider editor's save does (SaveAndRefreshTask), the reloaded
                    // playlist's VOD is loaded again; enqueueLoad waits for the channels.
                    WorkerPool.hiddenChannels.enqueueLoad(new app.actions.VodBrowser.LoadState(0), single, true);
                    if (loaded != null) {
                        List<Channel> loadedChannels = loaded.getSecond();
                        if (loadedChannels != null) {
                            channels = loadedChannels;
                        }
                    }
                    merged.put(singleId, channels);
                    ArrayList combined = new ArrayList<>();
                    channels = combined;
                    // Rebuilds the list in PlaylistManager order. A bucket whose owner id matches
                    // no current item is left out.
                    for (Object o : PlaylistManager.getItems(true)) {
                        List part = (List) merged.get(((PlaylistItem) o).id);
                        if (part != null) {
                            combined.addAll(part);
                        }
                    }
                } else {
                    ArrayList<PlaylistItem> enabled = getEnabledProviders();
                    // providers on the same host are loaded one after another
                    ArrayList hostGroups = new ArrayList<>();
                    for (PlaylistItem entry : enabled) {
                        String url = entry.url;
                        String afterScheme;
                        String hostPort;
                        String host;
                        if (url != null && (afterScheme = StringsKt.substringAfter(url, "://", url)) != null
                                && (hostPort = StringsKt.substringBefore(afterScheme, "/", afterScheme)) != null) {
                            host = StringsKt.substringBefore(hostPort, ":", hostPort);
                        } else {
                            host = null;
                        }
                        if (host == null) {
                            hostGroups.add(new Pair(null, CollectionsKt.mutableListOf(new PlaylistItem[]{entry})));
                            continue;
                        }
                        Pair existing = null;
                        for (Object o : hostGroups) {
                            if (Intrinsics.areEqual(((Pair) o).getFirst(), host)) {
                                existing = (Pair) o;
                                break;
                            }
                        }
                        if (existing == null) {
                            hostGroups.add(new Pair(host, CollectionsKt.mutableListOf(new PlaylistItem[]{entry})));
                        } else {
                            ((List) existing.getSecond()).add(entry);
                        }
                    }
                    ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hostGroups, 10));
                    for (Object o : hostGroups) {
                        groups.add((List) ((Pair) o).getSecond());
                    }
                    CopyOnWriteArrayList<Pair<Integer, List<Channel>>> results = new CopyOnWriteArrayList<>();
                    // Groups are handed to ChannelLoadTask with at most three running at once.
                    // results is copy-on-write because several workers append to it.
                    WorkerPool.runParallel(CollectionsKt.asSequence(groups), new ChannelLoadTask(this, results), Math.min(3, groups.size()));
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(results, 10));
                    LinkedHashMap byId = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    for (Pair<Integer, List<Channel>> loaded : results) {
                        // If a provider id appears twice in results, the later entry replaces the
                        // earlier one.
                        byId.put(loaded.getFirst(), loaded.getSecond());
                    }
                    ArrayList combined = new ArrayList<>(1000);
                    channels = combined;
                    for (PlaylistItem entry : enabled) {
                        // Concatenates each enabled provider's list in provider order. Providers
                        // that produced nothing contribute nothing.
                        List part = (List) byId.get(entry.id);
                        if (part != null) {
                            combined.addAll(part);
                        }
                    }
                }
            }

            if (channels.isEmpty()) {
                UiFlags.setFlag(256, true);
                // Bit 256 marks the empty load. Only a silent run clears the index and bits 4 and
                // 2; otherwise the previous data stays. Neither lastSyncTime nor fullRefresh
                // changes.
                if (silent) {
                    WorkerPool.channelIndex.saveChannels(channels, false);
                    UiFlags.setFlag(4, false);
                    UiFlags.setFlag(2, false);
                }
                return;
            }

            Semaphore lock = applyLock;
            // A non-silent run gives up and discards its loaded data if the lock is busy. A silent
            // run blocks until the lock is free, and an interruption is rethrown through
            // sneakyThrow.
            if (!lock.tryAcquire()) {
                if (!silent) {
                    return;
                }
                Function1<String, Unit> logger = this.logger;
                if (logger != null) {
                    logger.invoke("db busy, waiting to apply data..");
                }
                lock.acquire();
            }
            try {
                Function1<String, Unit> logger = this.logger;
                if (logger != null) {
                    logger.invoke("💾 applying…");
                }
                // The save and the flag updates happen while the permit is held, so the preview
                // cannot interleave with them.
                WorkerPool.channelIndex.saveChannels(channels, false);
                UiFlags.setFlag(4, false);
                UiFlags.setFlag(2, true);
                UiFlags.setFlag(256, false);
            } finally {
                lock.release();
            }

            Function1<String, Unit> logger = this.logger;
            if (counts != null) {
                AppConfig.post(new ChannelChangeNotifier(counts, logger));
            }
            // Writes the merged list to the channel cache asynchronously. The next full refresh
            // shows it as its preview.
            CacheFiles.CacheType cache = CacheFiles.ChannelCache.INSTANCE;
            SaveListTask saveTask = new SaveListTask(cache, channels);
            AppConfig.post(new DelegatingAction(saveTask));
            // Recorded only after a successful apply. The periodic due check uses it as the
            // earliest time to count from.
            lastSyncTime = System.currentTimeMillis() + AppConfig.clockOffset;
            // FullSyncDone or PartialSyncDone is sent before the follow-up icon matching, cache
            // cleaning, post-sync task and archive refresh are started.
            if (fullRefresh) {
                EventBus.dispatch(FullSyncDone.INSTANCE);
            } else {
                EventBus.dispatch(PartialSyncDone.INSTANCE);
            }
            ChannelIconMatcher.instance.invoke();
            WorkerPool.runDelayed(10000, CacheCleaner.INSTANCE);
            AppConfig.postDelayed(100L, PostSyncTask.INSTANCE);
            ArchiveUrls.refresh();
            Function1<String, Unit> finishLogger = this.logger;
            if (finishLogger != null) {
                finishLogger.invoke("🏁 finished");
            }
            // Cleared last, so a run that returns early or throws keeps fullRefresh for the next
            // attempt.
            fullRefresh = false;
        } catch (Throwable t) {
            // Every Throwable, checked or not, is rethrown unchanged as unchecked.
            throw sneakyThrow(t);
        }
    }


    /**
     * Maps a PlaylistItem to its name. As a Lambda of arity 1, it can be passed wherever a Kotlin
     * one-argument function is expected.
     */
    public static final class ProviderNameSelector extends Lambda implements Function1 {
        public static final ProviderNameSelector instance = new ProviderNameSelector();

        @Override
        public final Object invoke(Object item) {
            return ((PlaylistItem) item).name;
        }

        public ProviderNameSelector() {
            super(1);
        }
    }

    /**
     * Produces the dedupe ranking list: the eight tags with a leading space, in their written
     * order. Later tags rank higher, so " orig" beats " 4k", and " sd" ranks lowest.
     */
    public static final class QualityTags extends Lambda implements Function0 {
        public static final QualityTags instance = new QualityTags();

        @Override
        public final Object invoke() {
            Iterable values = ArraysKt.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
            ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            Iterator mapCapacity = values.iterator();
            while (mapCapacity.hasNext()) {
                result.add(" " + (String) mapCapacity.next());
            }
            return result;
        }

        public QualityTags() {
            super(0);
        }
    }

    /**
     * Produces eleven quality tags without leading spaces, including multi-word tags such as "hd
     * 50 orig", sorted with StringLengthComparator.
     */
    public static final class QualityOrder extends Lambda implements Function0 {
        public static final QualityOrder instance = new QualityOrder();

        @Override
        public final Object invoke() {
            Iterable values = ArraysKt.asList(new String[]{"sd", "hd", "hd 50", "hd 50fps", "hd premium+", "hd orig", "hd 50 orig", "fhd", "uhd", "4k", "orig"});
            return CollectionsKt.toList(CollectionsKt.sortedWith(values, new StringLengthComparator<>()));
        }

        public QualityOrder() {
            super(0);
        }
    }

    /**
     * Produces the same eight space-prefixed tags as QualityTags, sorted with
     * StringLengthOrderComparator. Dedupe walks this list from the end to find the suffix a name
     * ends with.
     */
    public static final class SortedQualityTags extends Lambda implements Function0 {
        public static final SortedQualityTags instance = new SortedQualityTags();

        @Override
        public final Object invoke() {
            Iterable values = ArraysKt.asList(new String[]{"sd", "hd", "hd 50fps", "fhd", "50fps", "uhd", "4k", "orig"});
            ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                result.add(" " + (String) iterator.next());
            }
            return CollectionsKt.sortedWith(result, new StringLengthOrderComparator<>());
        }

        public SortedQualityTags() {
            super(0);
        }
    }

    /**
     * Compares names case-insensitively, lowercasing both with the default locale before
     * ComparisonsKt.compareValues.
     */
    public static final class ChannelNameComparator<T> implements Comparator {
        @Override
        public final int compare(Object o, Object o2) {
            String name = ((Channel) o).name;
            String left = name.length() != 0 ? name.toLowerCase(Locale.getDefault()) : name;
            String name2 = ((Channel) o2).name;
            return ComparisonsKt.compareValues(left, name2.length() != 0 ? name2.toLowerCase(Locale.getDefault()) : name2);
        }
    }

}
