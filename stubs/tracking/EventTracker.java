package tracking;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the analytics SDK's event tracker (the SDK is not available here): it sends
 * nothing anywhere and only hands each event to the listeners registered in this process.
 */
public final class EventTracker {
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void track(String name, Map<String, ?> params) {
        for (Listener listener : listeners) {
            listener.onEvent(name, params);
        }
    }
}
