package viewcache;

import java.util.HashMap;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

/**
 * A pool of reusable views by kind: views put back under a key are handed out again before new
 * ones are made.
 */
public final class Cache {
    public final HashMap<String, LinkedList<Object>> entries = new HashMap<>();

    public final Object getOrCreate(String key, Function0 factory) {
        LinkedList<Object> pooled = entries.get(key);
        if (pooled != null && !pooled.isEmpty()) {
            return pooled.removeFirst();
        }
        return factory.invoke();
    }
}
