/*
 * A two-argument reader for one string extra key. Given a HashMap and a JsonReader positioned at
 * the value, it stores nextString() under its key, replacing any earlier value when the key
 * repeats.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import android.util.JsonReader;


import java.util.HashMap;

public final class StringFieldReader extends Lambda implements Function2 {
    public final String key;

    public StringFieldReader(String str) {
        super(2);
        this.key = str;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            ((HashMap) obj).put(this.key, ((JsonReader) obj2).nextString());
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
