/*
 * Reads one JSON object from the shared reader and, when both captured fields are present, appends
 * the second value to the list stored under the first in the shared map. EpgStreamParser calls it
 * once per array element, so the map builds up across all elements of the stream.
 */
package app.epg;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.util.JsonReader;

import app.core.JsonStreamUtils;

import java.util.HashMap;
import java.util.List;

public final class ChannelEpgParser extends Lambda implements Function0 {
    public final JsonReader jsonReader;
    public final HashMap<String, List<String>> channelMap;

    @Override
    public final Object invoke() {
        Ref.ObjectRef channelId = new Ref.ObjectRef<>();
        Ref.ObjectRef xmlId = new Ref.ObjectRef<>();
        Lazy jsonHolder = JsonStreamUtils.lazy;
        JsonReader reader = this.jsonReader;
        JsonStreamUtils.readObject(reader, new JsonFieldReader(channelId, reader, xmlId));
        String id = (String) channelId.element;
        // An element that lacks either field is dropped without touching the map.
        if (id != null) {
            String v = (String) xmlId.element;
            if (v != null) {
                HashMap<String, List<String>> map = channelMap;
                List<String> list = map.get(id);
                // A new list is built from the old one plus the value, and the map entry is
                // replaced. A missing key starts from the empty list. Duplicates are kept, so two
                // elements with the same id and value give a two-item list.
                map.put(id, CollectionsKt.plus(list == null ? EmptyList.INSTANCE : list, v));
            }
        }
        return Unit.INSTANCE;
    }

    public ChannelEpgParser(JsonReader reader, HashMap<String, List<String>> map) {
        super(0);
        this.jsonReader = reader;
        this.channelMap = map;
    }
}
