/*
 * No-argument Kotlin function that reports whether bit 7 (mask 0x80) of the shared UiFlags.flags
 * is set.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions3.UiFlags;

public final class Bit7FlagCheck extends Lambda implements Function0 {
    public static final Bit7FlagCheck instance = new Bit7FlagCheck();

    public Bit7FlagCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // e.g. flags 0x81 gives true, 0x7F gives false.
        return (UiFlags.flags & 0x80) == 128;
    }
}
