package sync;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;

/**
 * Backup: writes one registered setting into the sync JSON under "s:key". The registry keeps one
 * value for all profiles, so only the default profile's call writes it.
 */
public final class EntryWriter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JSONObject object;
    public final SyncRegistry entry;

    public EntryWriter(JSONObject object, SyncRegistry entry) {
        super(1);
        this.object = object;
        this.entry = entry;
    }

    @Override
    public final Unit invoke(Object profile) {
        String value = entry.get();
        if ("<none>".equals(profile) && value != null) {
            try {
                object.put("s:" + entry.key, value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
