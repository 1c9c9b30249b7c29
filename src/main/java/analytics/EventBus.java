package analytics;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans the app's analytics events out to the registered sinks. No analytics SDK is part of this
 * build, so no sink is registered and events go nowhere.
 */
public final class EventBus {
    public static boolean enabled = true;
    public static final CopyOnWriteArrayList<EventSink> sinks = new CopyOnWriteArrayList<>();

    public static void send(String name, Map<String, ?> params) {
        if (!enabled) {
            return;
        }
        for (EventSink sink : sinks) {
            sink.send(name, params);
        }
    }
}
