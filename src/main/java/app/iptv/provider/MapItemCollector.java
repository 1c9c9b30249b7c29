/*
 * Adapts PortalProvider.buildChannel to a one-argument function over a ready key/value map. Each
 * invocation builds at most one Channel and appends it to the list captured at construction. It
 * mirrors JsonItemCollector for callers that already have a map instead of JSON.
 */
package app.iptv.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.catalog.Category;
import app.catalog.Channel;
import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapItemCollector extends Lambda implements Function1 {
    public final PortalProvider provider;
    public final List<Category> groups;
    public final ArrayList<Channel> items;

    /**
     * Casts the argument to Map; a non-map argument throws ClassCastException. Always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object o) {
        Map map = (Map) o;
        LookupStrings.get(-109148336786687L);
        ArrayList<Channel> channels = items;
        // Maps missing the id, title or link field add nothing; the list is left unchanged.
        PortalProvider.buildChannel(provider, map, groups, channels);
        return Unit.INSTANCE;
    }

    /**
     * super(1) marks the function's arity as one argument. The list references are kept as given,
     * so the caller reads the results directly from the same list.
     */
    public MapItemCollector(PortalProvider portalProvider, List<? extends Category> group, ArrayList<Channel> channel) {
        super(1);
        this.provider = portalProvider;
        this.groups = (List<Category>) group;
        this.items = channel;
    }
}
