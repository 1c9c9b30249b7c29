/*
 * Builds a ProviderEditor.ProviderConfig for one channel key, as a one-argument Kotlin function.
 * The first PlaylistManager item whose type equals the key supplies URL, login, password, token,
 * server and attributes. With no match, every field is null except an optional default token and
 * an empty parameter map.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import app.playlist2.PlaylistManager;
import settings.PortalDefaults;
import kc.StringMap;

public final class ChannelInfoLoader extends Lambda implements Function1 {
    /**
     * When true, a missing item or a null item token is replaced by
     * PortalDefaults.getDefaultToken(); when false the token stays null.
     */
    public final boolean $useDefaultToken;
    public final String $channelKey;

    @Override
    public final Object invoke(Object playlist) {
        // Find the playlist entry that belongs to this channel key
        Iterator iterator = PlaylistManager.getItems(true).iterator();
        Object candidate;
        // Leaves candidate null once the list runs out; if several items share the type, the first
        // one wins.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((PlaylistManager.PlaylistItem) candidate).type, this.$channelKey));
        PlaylistManager.PlaylistItem state = (PlaylistManager.PlaylistItem) candidate;
        String url = state != null ? state.url : null;
        String login = state != null ? state.login : null;
        String password = state != null ? state.pass : null;
        String tokenValue;
        if (state == null || (tokenValue = state.token) == null) {
            if ($useDefaultToken) {
                tokenValue = PortalDefaults.getDefaultToken();
            } else {
                tokenValue = null;
            }
        }
        String server = state != null ? state.server : null;
        StringMap<String, String> attrs;
        Map paramsMap;
        if (state != null && (attrs = state.attrs) != null) {
            Iterable entries = attrs.entries();
            // Sizes the map from the entry count, or from 10 if the count isn't known, then raises
            // it to at least 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            paramsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (StringMap.Entry entry : (Iterable<StringMap.Entry>) entries) {
                paramsMap.put(entry.key, entry.value);
            }
        } else {
            paramsMap = MapsKt.emptyMap();
        }
        // Copying means the config always gets a HashMap, even when paramsMap is the immutable
        // empty map.
        HashMap paramsCopy = new HashMap<>(paramsMap);
        return new ProviderEditor.ProviderConfig(url, login, password, tokenValue, server, paramsCopy);
    }

    public ChannelInfoLoader(String str, boolean that) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.$useDefaultToken = that;
        this.$channelKey = str;
    }
}
