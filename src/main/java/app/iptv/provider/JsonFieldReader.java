/*
 * Callback used while walking a JSON object with Android's JsonReader. For a given key it consumes
 * the reader's next value and stores it as a string in the shared map, except that an array is
 * skipped. The reader must stand just after the key's name, because each call advances it by
 * exactly one value.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonFieldReader extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final HashMap<String, String> values;

    public JsonFieldReader(JsonReader jsonReader, HashMap<String, String> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.values = hashMap;
    }

    @Override
    public final Unit invoke(String key) {
        try {
            String key2 = key;
            LookupStrings.get(-97968536915199L);
            JsonReader reader = this.reader;
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
            } else {
                // nextString also accepts a number and returns its text. An object, boolean or
                // null token makes it throw, and that error reaches the caller unchanged.
                String nextString = reader.nextString();
                LookupStrings.get(-97990011751679L);
                // A repeated key overwrites the earlier value.
                this.values.put(key2, nextString);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the reader's checked IOException without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
