/*
 * Per-field callback for walking a JSON object. For each property name it receives, it appends the
 * value to the shared kids list when the name is "kid" and skips the value otherwise. Each call
 * must consume exactly one value from the shared JsonReader, so that the next name read from the
 * same reader lines up.
 */
package app.actions4;

import android.util.JsonReader;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class JsonKidReader extends Lambda implements Function1 {

    public final List<String> $kids;
    public final JsonReader $reader;

    public JsonKidReader(JsonReader jsonReader, List list) {
        super(1);
        this.$kids = list;
        this.$reader = jsonReader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            if (Intrinsics.areEqual(name, "kid")) {
                // nextString also accepts a number and stores its text. An object, array or null
                // value makes it throw, and that exception is rethrown unchanged.
                this.$kids.add(this.$reader.nextString());
            } else {
                // Skipping keeps the reader in step for any other property, including nested
                // objects or arrays.
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
