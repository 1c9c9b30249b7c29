package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

import app.core.JsonStreamUtils;

/**
 * Reads one JSON object of name/value pairs (a playlist list: name to URL) into a map, in order;
 * null values are left out.
 */
public final class JsonObjectParser {
    private JsonObjectParser() {
    }

    public static void parseInto(JsonReader reader, Map<String, String> map) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            String value = JsonStreamUtils.readValue(reader);
            if (value != null) {
                map.put(name, value);
            }
        }
        reader.endObject();
    }
}
