package tracking;

import java.util.Map;

/**
 * Stand-in for the analytics SDK's event listener (the SDK is not available here).
 */
public interface Listener {
    void onEvent(String name, Map<String, ?> params);
}
