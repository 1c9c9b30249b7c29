/*
 * Same test as Bit7FlagCheck: reports whether bit 7 (mask 0x80) of UiFlags.flags is set, read on
 * every invoke.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions3.UiFlags;

public final class Bit7FlagCheckAlt extends Lambda implements Function0 {
    public static final Bit7FlagCheckAlt instance = new Bit7FlagCheckAlt();

    public Bit7FlagCheckAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // e.g. flags 0xC0 gives true, 0x40 gives false.
        return (UiFlags.flags & 0x80) == 128;
    }
}
