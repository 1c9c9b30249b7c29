package sync;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;

/**
 * Restore: sets one registered setting from the sync JSON ("s:key").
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
        String name = "s:" + entry.key;
        if ("<none>".equals(profile) && object.has(name)) {
            entry.set(object.optString(name));
        }
        return Unit.INSTANCE;
    }
}
