package app.actions4;

import java.util.HashMap;

/**
 * Parses a "key=value" configuration (entries separated by ';' or new lines) into a map.
 */
public final class ConfigParser {
    public static HashMap<String, String> parse(String text) {
        HashMap<String, String> values = new HashMap<>();
        for (String entry : text.split("[;\n]")) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                values.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
            }
        }
        return values;
    }
}
