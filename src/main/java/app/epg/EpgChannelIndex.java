/*
 * Builds a map from the entries of a downloaded JSON source list to the playlist item ids
 * (Channel.number) whose channels share a tvg id with that source. groupByChannel first keeps the
 * channels whose number is in the given list and whose tvgId contains a dot, and groups them under
 * a wrapped tvgId key. It then downloads the list through EpgDownloader with the lazily resolved
 * key and parses it with EpgStreamParser into a map from source id to entries. Finally it inverts
 * that map into entry-to-id lists.
 */
package app.epg;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.catalog.Channel;

import download.EpgDownloader;

import strings.LookupStrings;



public final class EpgChannelIndex {
    /**
     * Resolved once, on the first getValue, from EpgKeyFactory, and passed to EpgDownloader as its
     * first argument.
     */
    public static final Lazy key;

    static {
        EpgKeyFactory factory = EpgKeyFactory.INSTANCE;
        key = LazyKt.lazy(factory);
    }

    // Maps the entries of the downloaded source list to the EPG ids of the matching channels.
    public static Map groupByChannel(ArrayList channelIds) {
        LookupStrings.get(-149005633293567L);
        Iterable channels = ChannelRepository.channels(WorkerPool.channelIndex, null, false, true, false, false, 59);
        ArrayList matching = new ArrayList<>();
        for (Object o : channels) {
            // Channel.number is compared against the caller's list. An empty list keeps nothing,
            // so the method returns an empty map before any download.
            if (channelIds.contains(((Channel) o).number)) {
                matching.add(o);
            }
        }
        ArrayList withTvgId = new ArrayList<>();
        for (Object o : matching) {
            String tvgId = ((Channel) o).tvgId;
            // Only tvg ids containing a dot are kept. The text after the last dot is used later as
            // a path prefix.
            if (tvgId != null && StringsKt.contains(tvgId, '.', false)) {
                withTvgId.add(o);
            }
        }
        // With no qualifying channel, the download is skipped entirely.
        if (withTvgId.isEmpty()) {
            return MapsKt.emptyMap();
        }
        ArrayList pairs = new ArrayList<>();
        for (Channel channel : (ArrayList<Channel>) withTvgId) {
            String tvgId = channel.tvgId;
            Pair pair;
            if (tvgId == null) {
                pair = null;
            } else {
                pair = new Pair<>(tvgId, channel);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object o : pairs) {
            String groupKey = (String) ((Pair) o).getFirst();
            // Keys are wrapped with two lookup strings. The lookup of source ids below wraps them
            // the same way, so a channel key and a source id meet only when their raw ids are
            // equal.
            if (groupKey.length() != 0) {
                groupKey = LookupStrings.get(-149057172901119L) + groupKey + LookupStrings.get(-149113007475967L);
            }
            Object bucket = grouped.get(groupKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                grouped.put(groupKey, bucket);
            }
            ((List) bucket).add(o);
        }
        // Drops the Pair wrappers so each key maps straight to its channels, keeping first-seen
        // order.
        LinkedHashMap channelsByKey = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object groupKey = entry.getKey();
            Iterable value = (Iterable) entry.getValue();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Pair pair : (Iterable<Pair>) value) {
                list.add((Channel) pair.getSecond());
            }
            channelsByKey.put(groupKey, list);
        }
        Map channelMap = MapsKt.toMap(channelsByKey);
        LookupStrings.get(-149310575971583L);
        HashMap<String, List<String>> sources = new HashMap<>();
        // The parser fills sources, a map from source id to entry list, while the stream is read.
        // The map is read only after this call returns.
        EpgDownloader.download((String) key.getValue(), null, false, null, null, null, new EpgStreamParser(sources), 62);
        HashMap result = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : sources.entrySet()) {
            String id = entry.getKey();
            List<String> value = entry.getValue();
            // Source ids are wrapped like the channel keys so the lookup matches. An id with no
            // channels is skipped.
            Iterable channelsForId = (List) channelMap.get(id.length() == 0 ? id
                    : LookupStrings.get(-149353525644543L) + id + LookupStrings.get(-149409360219391L));
            if (channelsForId != null) {
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelsForId, 10));
                for (Channel channel : (Iterable<Channel>) channelsForId) {
                    ids.add(Integer.valueOf(channel.number));
                }
                // Repeated playlist ids are removed, for example channels numbered 3, 3 and 7 give
                // [3, 7].
                List distinctIds = CollectionsKt.distinct(ids);
                // The text after the last dot of the id, or null when blank. For the id news.uk
                // the prefix is uk, and entries containing /uk/ in any case are preferred.
                String prefix = StringUtils.nullIfBlank(StringsKt.substringAfterLast(id, '.', LookupStrings.get(-149606928715007L)));
                if (prefix != null) {
                    boolean anyMatch = false;
                    for (String url : value) {
                        // Case-insensitive match of the prefix as a whole path segment between
                        // slashes.
                        if (StringsKt.contains(url, "/" + prefix + "/", true)) {
                            anyMatch = true;
                            break;
                        }
                    }
                    // Prefer only the entries whose path contains the id prefix, when there are any.
                    if (anyMatch) {
                        ArrayList matched = new ArrayList<>();
                        for (String url : value) {
                            if (StringsKt.contains(url, "/" + prefix + "/", true)) {
                                matched.add(url);
                            }
                        }
                        for (String url : (ArrayList<String>) matched) {
                            Object idSet = result.get(url);
                            if (idSet == null) {
                                idSet = new HashSet<>();
                                result.put(url, idSet);
                            }
                            ((HashSet) idSet).addAll(distinctIds);
                        }
                        // Skips the unfiltered loop below, so entries of this id that lack the
                        // prefix are not added.
                        continue;
                    }
                }
                // Ids from several source ids accumulate in one set per entry. For example, two
                // ids listing the same entry with playlist ids 3 and 7 give {3, 7}.
                for (String url : value) {
                    Object idSet = result.get(url);
                    if (idSet == null) {
                        idSet = new HashSet<>();
                        result.put(url, idSet);
                    }
                    ((HashSet) idSet).addAll(distinctIds);
                }
            }
        }
        // Each id set becomes a list. HashSet order is not defined, so the id order in each result
        // list is not defined either.
        ArrayList entries = new ArrayList<>(result.size());
        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            Object url = entry.getKey();
            List idList = CollectionsKt.toList((Iterable) entry.getValue());
            entries.add(new Pair(url, idList));
        }
        return MapsKt.toMap(entries);
    }
}
