/*
 * Singleton function that formats one byte with String.format and a looked-up pattern.
 */
package remote;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class HexFormatter extends Lambda implements Function1 {
    public static final HexFormatter INSTANCE = new HexFormatter();

    @Override
    public final Object invoke(Object num) {
        // The number is narrowed to a byte first, so values above 127 wrap to negatives; for
        // example 255 becomes -1.
        byte byteValue = ((Number) num).byteValue();
        String format = String.format(LookupStrings.get(-137645444795647L), Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
        LookupStrings.get(-137666919632127L);
        return format;
    }

    public HexFormatter() {
        super(1);
    }
}
