package app.epg;

import android.util.JsonReader;

import objects.ObjectUtils;

import strings.LookupStrings;

/**
 * Called once per field name of a JSON object. Two recognised fields are stored as strings in
 * their holders. Every other value is skipped so the reader stays positioned at the next name.
 */
public final class JsonFieldReader extends qa.h_2 implements pa.l_2 {
    public final qa.o_2<String> nameHolder;
    public final JsonReader jsonReader;
    public final qa.o_2<String> valueHolder;

    @Override
    public final Object b(Object field) {
        try {
            String name = (String) field;
            LookupStrings.get(-148924028914943L);
            boolean isName = ObjectUtils.equals(name, LookupStrings.get(-148941208784127L));
            JsonReader reader = jsonReader;
            if (isName) {
                nameHolder.f = reader.nextString();
            } else if (ObjectUtils.equals(name, LookupStrings.get(-148975568522495L))) {
                valueHolder.f = reader.nextString();
            } else {
                reader.skipValue();
            }
            return fa.h_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonFieldReader(qa.o_2<String> nameHolder, JsonReader reader, qa.o_2<String> valueHolder) {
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
