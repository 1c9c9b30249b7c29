package app.playlist;

import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a "headers" value of a VOD JSON item: an object of header name to value, or a string
 * "Name=value&Name2=value2". Values of keys listed as base64 are decoded.
 */
public final class HeaderMapReader {
    public static final Lazy lazyLogger = LazyKt.lazy(new LoggerName());

    /** A string value; base64-decoded when key is one of base64Keys. */
    public static String readString(JsonReader reader, String key, Set<String> base64Keys) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        String value = reader.nextString();
        if (value != null && base64Keys != null && base64Keys.contains(key)) {
            value = new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        }
        return value;
    }

    public static final class Companion {
        public static Map<String, String> parse(JsonReader reader, String key, Set<String> base64Keys) throws IOException {
            LinkedHashMap<String, String> headers = new LinkedHashMap<>();
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                    } else {
                        headers.put(name, readString(reader, key, base64Keys));
                    }
                }
                reader.endObject();
            } else if (reader.peek() == JsonToken.STRING) {
                for (String pair : readString(reader, key, base64Keys).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        headers.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            } else {
                reader.skipValue();
            }
            return headers.isEmpty() ? null : headers;
        }
    }

    static final class LoggerName extends Lambda implements Function0 {
        LoggerName() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return "HeaderMapReader";
        }
    }
}
