/*
 * Renders one byte as exactly two radix-23 characters for PayloadEncoder; CacheResponseHandler
 * reverses this by parsing two-character chunks.
 */
package remote;

import kotlin.text.CharsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


// Writes a byte as two base-23 digits
public final class PayloadByteFormatter extends Lambda implements Function1 {
    public static final PayloadByteFormatter INSTANCE = new PayloadByteFormatter();

    @Override
    public final Object invoke(Object num) {
        // Masking gives 0..255, and 255 in base 23 is "b2", so the result never exceeds two
        // digits.
        int byteValue = ((Number) num).byteValue() & 255;
        CharsKt.checkRadix(23);
        String num2 = Integer.toString(byteValue, 23);
        int length = num2.length();
        if (length != 1) {
            if (length != 2) {
                // Unreachable for 0..255; any other length would throw.
                throw null;
            }
        } else {
            // Padding keeps the width fixed: 5 becomes "05", so every byte takes exactly two
            // characters.
            num2 = "0".concat(num2);
        }
        return num2;
    }

    public PayloadByteFormatter() {
        super(1);
    }
}
