package sync;

import androidx.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;
import storage.AppContext;

/**
 * Backup: writes one registered setting of one profile ("&lt;none&gt;" = the current value) into
 * the sync JSON under "s:key" or "s:key@profile"; a profile's copy is the one stored under
 * AppContext.keyFor.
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
        String value = "<none>".equals(profile) ? entry.get()
                : PreferenceManager.getDefaultSharedPreferences(AppContext.context).getString(AppContext.keyFor(entry, String.valueOf(profile)), null);
        if (value != null) {
            try {
                object.put(TypeWriter.keyOf("s:" + entry.key, profile), value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
