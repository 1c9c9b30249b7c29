package vd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Diagnostics switch: whether the registered handlers collect, and their configuration.
 */
public final class Diagnostics {
    public static final CopyOnWriteArrayList<DiagnosticsHandler> handlers = new CopyOnWriteArrayList<>();
    public static boolean enabled;
    public static boolean ready;
    public static Map<String, String> config;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void configure(Map<String, String> values) {
        config = values;
    }
}
