package sync;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import storage.Analytics;
import storage.AppContext;
import storage.DataPayload;
import storage.EpgMappingData;
import profiles.ChannelItem;

/**
 * Backup: writes one stored record type of one profile ("&lt;none&gt;" = the default profile) into
 * the sync JSON, under "type" or "type@profile", as the serializer shapes it.
 */
public final class TypeWriter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Analytics type;
    public final Function2 serializer;
    public final JSONObject object;

    public TypeWriter(Analytics type, Function2 serializer, JSONObject object) {
        super(1);
        this.type = type;
        this.serializer = serializer;
        this.object = object;
    }

    public static String keyOf(String name, Object profile) {
        return "<none>".equals(profile) ? name : name + "@" + profile;
    }

    @Override
    public final Unit invoke(Object profile) {
        String previous = AppContext.profileKey;
        AppContext.profileKey = "<none>".equals(profile) ? null : String.valueOf(profile);
        try {
            EpgMappingData record = type.get();
            if (record != null) {
                Object value = serializer.invoke(type, record);
                if (value instanceof EpgMappingData) {
                    Map<String, String> params = ((EpgMappingData) value).params;
                    Object payload = ((EpgMappingData) value).payload;
                    value = params == null ? null : new JSONObject(params);
                    // The profile list travels as its items' JSON under "<items>".
                    if (value != null && payload instanceof DataPayload) {
                        JSONArray items = new JSONArray();
                        for (Object item : ((DataPayload) payload).items) {
                            if (item instanceof ChannelItem) {
                                items.put(((ChannelItem) item).toJson());
                            }
                        }
                        if (items.length() > 0) {
                            ((JSONObject) value).put("<items>", items);
                        }
                    }
                }
                if (value != null) {
                    object.put(keyOf(type.name(), profile), value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            AppContext.profileKey = previous;
        }
        return Unit.INSTANCE;
    }
}
