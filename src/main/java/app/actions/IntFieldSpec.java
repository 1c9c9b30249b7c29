package app.actions;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * An extra field holding an int: it reads nextInt and writes the number.
 */
public final class IntFieldSpec extends FieldSpec {
    public IntFieldSpec(String key) {
        super(key, new Writer(key), new Reader(key));
    }

    static final class Writer extends Lambda implements Function2 {
        private final String key;

        Writer(String key) {
            super(2);
            this.key = key;
        }

        @Override
        public final Object invoke(Object options, Object writer) {
            try {
                Object value = ((ChannelOptions) options).extras.get(this.key);
                if (value != null) {
                    ((JsonWriter) writer).name(this.key).value(((Number) value).intValue());
                }
                return Unit.INSTANCE;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    static final class Reader extends Lambda implements Function2 {
        private final String key;

        Reader(String key) {
            super(2);
            this.key = key;
        }

        @Override
        public final Object invoke(Object map, Object reader) {
            try {
                ((HashMap) map).put(this.key, Integer.valueOf(((JsonReader) reader).nextInt()));
                return Unit.INSTANCE;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
