package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** One element of a "files" array: a URL string, or an object whose "url" (or "name") is it. */
public final class EpisodeFileReader extends Lambda implements Function0 {
    public final JsonReader reader;

    public EpisodeFileReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        try {
            JsonReader reader = this.reader;
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    return null;
                }
                return reader.nextString();
            }
            String url = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ((name.equals("url") || (name.equals("name") && url == null)) && reader.peek() == JsonToken.STRING) {
                    url = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return url;
        } catch (Throwable thrown) {
            throw ContentParser.sneakyThrow(thrown);
        }
    }
}
