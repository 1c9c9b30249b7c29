/*
 * Handles one object name read by an Android JsonReader. Under the name "keys", it reads the array
 * value through JsonStreamUtils.readArray with a JsonKidsLoader that shares the same reader and
 * list. For every other name it skips the value, so the reader stays positioned on the next name.
 * Any exception, checked ones included, propagates to the caller unchanged.
 */
package app.actions4;

import android.util.JsonReader;

import app.core.JsonStreamUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JsonKeysReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final List<String> keys;

    public JsonKeysReader(JsonReader reader, ArrayList keys) {
        super(1);
        this.reader = reader;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonReader jsonReader;
        try {
            String it = (String) obj;
            if (Intrinsics.areEqual(it, "keys")) {
                jsonReader = this.reader;
                JsonStreamUtils.readArray(jsonReader, new JsonKidsLoader(jsonReader, this.keys));
            } else {
                jsonReader = this.reader;
                jsonReader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at run time and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
