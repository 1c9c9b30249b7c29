/*
 * Turns the last 32 characters of a string into hyphenated UUID form:
 * "0123456789abcdef0123456789abcdef" gives "01234567-89ab-cdef-0123-456789abcdef". Input shorter
 * than 32 characters, or not parsable by UUID.fromString, gives null.
 */
package app.actions4;

import java.util.UUID;
import kotlin.text.StringsKt;

public final class UuidFormatter {

    public static String formatUuid(String raw) {
        String value;
        String clean = StringsKt.takeLast(raw, 32);
        if (clean.length() != 32) {
            return null;
        }
        try {
            value = clean.substring(0, 8) + "-" + clean.substring(8, 12) + "-" + clean.substring(12, 16) + "-" + clean.substring(16, 20) + "-" + clean.substring(20, 32);
            UUID.fromString(value);
        } catch (Exception err) {
            value = null;
        }
        return value;
    }
}
