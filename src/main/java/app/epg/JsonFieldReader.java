/*
 * Called once per field name of a JSON object. Two particular names have their string values
 * stored into the two shared holders. Every other field is skipped, so the reader stays positioned
 * on the next name. ChannelEpgParser reads the holders after the whole object is read.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.util.JsonReader;


import strings.LookupStrings;

public final class JsonFieldReader extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> nameHolder;
    public final JsonReader jsonReader;
    public final Ref.ObjectRef<String> valueHolder;

    @Override
    public final Object invoke(Object field) {
        try {
            String name = (String) field;
            LookupStrings.get(-148924028914943L);
            boolean isName = Intrinsics.areEqual(name, LookupStrings.get(-148941208784127L));
            JsonReader reader = jsonReader;
            if (isName) {
                // A repeated field overwrites the earlier value, so the last one wins. nextString
                // fails if the value is neither a string nor a number.
                nameHolder.element = reader.nextString();
            } else if (Intrinsics.areEqual(name, LookupStrings.get(-148975568522495L))) {
                valueHolder.element = reader.nextString();
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Exceptions from the reader, including checked IOExceptions, leave unwrapped through
            // rethrow, since invoke cannot declare them.
            throw rethrow(thrown);
        }
    }

    public JsonFieldReader(Ref.ObjectRef<String> nameHolder, JsonReader reader, Ref.ObjectRef<String> valueHolder) {
        super(1);
        this.nameHolder = nameHolder;
        this.jsonReader = reader;
        this.valueHolder = valueHolder;
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
