/*
 * Handles one top-level field of a movie details response, called per key by
 * JsonStreamUtils.readObject. The info object is walked field by field with InfoFieldReader into
 * the shared MovieInfo; movie_data is entered and each of its values consumed without storing
 * anything; every other key is skipped. Each call leaves the reader just after the value it was
 * given.
 */
package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.JsonStreamUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDataReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final MovieParser.MovieInfo target;
    public final MovieParser parent;

    public MovieDataReader(JsonReader reader, MovieParser.MovieInfo target, MovieParser parent) {
        super(1);
        this.reader = reader;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            boolean isInfo = Intrinsics.areEqual(key, "info");
            if (isInfo) {
                JsonStreamUtils.readObject(reader, new InfoFieldReader(target, reader, parent));
            } else if (Intrinsics.areEqual(key, "movie_data")) {
                JsonToken token = reader.peek();
                JsonToken expected = JsonToken.BEGIN_OBJECT;
                // A movie_data that is not an object, such as null or an array, is skipped whole
                // instead of opened, because beginObject would throw on it.
                if (token != expected) {
                    reader.skipValue();
                } else {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        JsonToken nextToken = this.reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        // Null members are consumed with nextNull and all others with skipValue;
                        // either way the loop moves past one member per pass until endObject can
                        // close the object.
                        if (nextToken == nullToken) {
                            this.reader.nextNull();
                        } else {
                            this.reader.skipValue();
                        }
                    }
                    this.reader.endObject();
                }
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked I/O errors pass through the non-throwing function interface
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
