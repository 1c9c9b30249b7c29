/*
 * A two-argument writer for one string extra key. Given a ChannelOptions and a JsonWriter, it
 * writes the key and its value from the options' extras map. It writes nothing when the key is
 * absent or maps to null.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import android.util.JsonWriter;


import java.util.Map;

public final class StringFieldWriter extends Lambda implements Function2 {
    public final String key;

    public StringFieldWriter(String str) {
        super(2);
        this.key = str;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            JsonWriter jsonWriter = (JsonWriter) obj2;
            Map<String, ? extends Object> map = ((ChannelOptions) obj).extras;
            String str = this.key;
            Object value = map.get(str);
            if (value != null) {
                // The stored value is cast to String, so a non-string value under this key throws
                // ClassCastException here.
                jsonWriter.name(str).value((String) value);
            }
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
