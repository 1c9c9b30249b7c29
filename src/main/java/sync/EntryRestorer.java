package sync;

import androidx.preference.PreferenceManager;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;
import storage.AppContext;

/**
 * Restore: sets one registered setting of one profile from the sync JSON (as EntryWriter wrote
 * it); a profile's copy goes back under AppContext.keyFor.
 */
public final class EntryRestorer extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JSONObject object;
    public final SyncRegistry entry;

    public EntryRestorer(JSONObject object, SyncRegistry entry) {
        super(1);
        this.object = object;
        this.entry = entry;
    }

    @Override
    public final Unit invoke(Object profile) {
        String name = TypeWriter.keyOf("s:" + entry.key, profile);
        if ("<none>".equals(profile) && object.has(name)) {
            entry.set(object.optString(name));
        } else if (object.has(name)) {
            PreferenceManager.getDefaultSharedPreferences(AppContext.context).edit().putString(AppContext.keyFor(entry, String.valueOf(profile)), object.optString(name)).apply();
        }
        return Unit.INSTANCE;
    }
}
