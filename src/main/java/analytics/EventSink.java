package analytics;

import java.util.Map;

/**
 * One analytics receiver of the app's events (an analytics SDK would register one).
 */
public interface EventSink {
    void send(String name, Map<String, ?> params);

    void onError();
}
