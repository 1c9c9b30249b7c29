/*
 * Singleton function that formats one byte with String.format and a looked-up pattern.
 * SignatureCheckAction uses it to render digest bytes before joining them.
 */
package remote;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class ByteFormatter extends Lambda implements Function1 {
    public static final ByteFormatter INSTANCE = new ByteFormatter();

    @Override
    public final Object invoke(Object num) {
        // The number is narrowed to a byte, so input outside -128..127 wraps; for example 200
        // becomes -56.
        byte byteValue = ((Number) num).byteValue();
        String format = String.format(LookupStrings.get(-137177293360383L), Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
        LookupStrings.get(-137198768196863L);
        return format;
    }

    public ByteFormatter() {
        super(1);
    }
}
