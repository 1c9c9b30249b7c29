package app.channels.sync;

import android.util.JsonReader;
import android.util.JsonToken;
import app.playlist.M3uParser;
import java.io.IOException;
import java.util.EnumMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one element of the "channels" array: its attributes (M3U spellings, plus "name" for the
 * title) and its "url", then hands them to callbacks.onLabels.
 */
public final class ChannelLabelReader extends Lambda implements Function0 {
    public final ParseContext context;
    public final JsonReader reader;

    public ChannelLabelReader(ParseContext context, JsonReader reader) {
        super(0);
        this.context = context;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        try {
            JsonReader reader = this.reader;
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return Unit.INSTANCE;
            }
            EnumMap<M3uParser.Attribute, String> attributes = new EnumMap<>(M3uParser.Attribute.class);
            String url = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL || reader.peek() == JsonToken.BEGIN_OBJECT || reader.peek() == JsonToken.BEGIN_ARRAY) {
                    reader.skipValue();
                    continue;
                }
                String value = nextValue(reader);
                if (name.equals("url")) {
                    url = value;
                } else if (name.equals("name") || name.equals("title")) {
                    attributes.put(M3uParser.Attribute.NAME, value);
                } else {
                    M3uParser.Attribute attribute = M3uParser.attributeOf(name);
                    if (attribute != null) {
                        attributes.put(attribute, value);
                    }
                }
            }
            reader.endObject();
            if (url != null) {
                this.context.callbacks.onLabels.invoke(attributes, url);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** A value as text; JSON true and false read as "1" and "0", as M3U attributes give them. */
    static String nextValue(JsonReader reader) throws IOException {
        return reader.peek() == JsonToken.BOOLEAN ? (reader.nextBoolean() ? "1" : "0") : reader.nextString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
