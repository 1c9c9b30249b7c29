package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

import app.core.JsonStreamUtils;

/**
 * Reads one JSON object into a map: each name with its value as text (objects and arrays as
 * compact JSON); null values are skipped.
 */
public final class JsonObjectParser {
    private JsonObjectParser() {
    }

    public static void parseInto(JsonReader reader, Map<String, String> target) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            String value = JsonStreamUtils.readValue(reader);
            if (value != null) {
                target.put(name, value);
            }
        }
        reader.endObject();
    }
}
