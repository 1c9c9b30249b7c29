/*
 * Turns a JSON array of channel objects into Channel entries. Each object's keys and their values
 * are copied, as text, into a fresh map. That map goes to PortalProvider.buildChannel together
 * with the category list and the output list captured at construction. One instance can be invoked
 * repeatedly, for example once per page of results. Each call appends to the same shared items
 * list.
 */
package app.iptv.provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.catalog.Category;
import app.catalog.Channel;
import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonItemCollector extends Lambda implements Function1 {
    /**
     * Provider whose session and maxOffset buildChannel reads and updates while building each
     * channel.
     */
    public final PortalProvider provider;
    /**
     * Categories that buildChannel searches to attach each channel to its group by category id.
     */
    public final List<Category> groups;
    /**
     * Output list shared with the caller; every accepted channel is appended here, so the caller
     * sees all pages accumulate in one list.
     */
    public final ArrayList<Channel> items;

    /**
     * Expects a JSONArray; any other argument fails the cast. Always returns Unit, because results
     * are delivered only through the items list.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            JSONArray array = (JSONArray) o;
            LookupStrings.get(-109165516655871L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject throws if an element is not an object; the exception escapes
                // through sneakyThrow and stops the rest of the array.
                JSONObject data = array.getJSONObject(i);
                HashMap map = new HashMap<>();
                // All keys of the object are copied, not just the ones buildChannel reads, so
                // extra fields are harmless.
                Iterator<String> namesIterator = data.keys();
                LookupStrings.get(-109182696525055L);
                while (namesIterator.hasNext()) {
                    String key = namesIterator.next();
                    LookupStrings.get(-109229941165311L);
                    // Non-string JSON values such as numbers are stored as their string form,
                    // which is why buildChannel parses archive hours and position from text.
                    String value = data.optString(key);
                    LookupStrings.get(-109247121034495L);
                    map.put(key, value);
                }
                ArrayList<Channel> channels = items;
                // buildChannel adds at most one channel per map and silently skips entries lacking
                // an id, a title or a non-blank link.
                PortalProvider.buildChannel(provider, map, groups, channels);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows JSON and other checked exceptions unchanged, even though the Function1
            // signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * super(1) declares a one-argument function. The category list is stored by reference under an
     * unchecked cast, so later changes to it are seen by later invocations.
     */
    public JsonItemCollector(PortalProvider portalProvider, List<? extends Category> group, ArrayList<Channel> channel) {
        super(1);
        this.provider = portalProvider;
        this.groups = (List<Category>) group;
        this.items = channel;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
