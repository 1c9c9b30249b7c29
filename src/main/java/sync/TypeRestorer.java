package sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import storage.Analytics;
import storage.AppContext;
import storage.DataPayload;
import storage.EpgMappingData;
import profiles.ChannelItem;

/**
 * Restore: puts back one stored record type of one profile from the sync JSON (a map written by
 * TypeWriter); other shapes are left out.
 */
public final class TypeRestorer extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JSONObject object;
    public final Analytics type;

    public TypeRestorer(JSONObject object, Analytics type) {
        super(1);
        this.object = object;
        this.type = type;
    }

    @Override
    public final Unit invoke(Object profile) {
        JSONObject value = object.optJSONObject(TypeWriter.keyOf(type.name(), profile));
        if (value == null) {
            return Unit.INSTANCE;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        DataPayload payload = null;
        Iterator<String> keys = value.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if ("<items>".equals(key)) {
                // The profile list (see TypeWriter).
                JSONArray array = value.optJSONArray(key);
                ArrayList<ChannelItem> items = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    items.add(ChannelItem.fromJson(array.optString(i)));
                }
                payload = new DataPayload(items);
                continue;
            }
            params.put(key, value.optString(key));
        }
        String previous = AppContext.profileKey;
        AppContext.profileKey = "<none>".equals(profile) ? null : String.valueOf(profile);
        try {
            type.send(new EpgMappingData(null, params, payload, 3));
        } finally {
            AppContext.profileKey = previous;
        }
        return Unit.INSTANCE;
    }
}
