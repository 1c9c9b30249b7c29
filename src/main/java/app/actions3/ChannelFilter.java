/*
 * Kotlin predicate over playlist items, built from a map of item type to integer hash lists. For
 * each item with a url, it hashes the url with StringHasher and a fixed looked-up key, then looks
 * that value up in the list for the item's type.
 */
package app.actions3;

import app.core.AppConfig;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

import strings.LookupStrings;
import java.util.List;
import java.util.Map;

import app.playlist2.PlaylistManager;


// Checks an item's url hash against the allowed hashes for its type; every item is kept.
public final class ChannelFilter extends Lambda implements Function1 {

    public final Map<String, List<Integer>> channelGroups;

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-4870754672825L);
        String url = item.url;
        // Items with no url skip the lookup.
        if (url != null) {
            String type = item.type;
            // A type that is missing from the map gives null, which is replaced by an empty list,
            // so the contains test fails for that item.
            List<Integer> list = channelGroups.get(type);
            if (!(list == null ? EmptyList.INSTANCE : list).contains(hashing.StringHasher.hash(url, LookupStrings.get(-4879344607417L)))) {
                Lazy logger = app.core.AppConfig.mainHandler;
                LookupStrings.get(-4917999313081L);
            }
        }
        return Boolean.TRUE;
    }

    public ChannelFilter(Map<String, ? extends List<Integer>> map) {
        super(1);
        channelGroups = (Map<String, List<Integer>>) (Map) map;
    }
}
