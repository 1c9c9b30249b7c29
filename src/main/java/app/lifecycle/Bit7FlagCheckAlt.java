package app.lifecycle;

import app.actions3.UiFlags;

public final class Bit7FlagCheckAlt extends qa.h_2 implements pa.a_2 {
    public static final Bit7FlagCheckAlt instance = new Bit7FlagCheckAlt();

    public Bit7FlagCheckAlt() {
        super(0);
    }

    @Override
    public final Object k() {
        // Same test as Bit7FlagCheck: bit 7 (0x80) of UiFlags.flags, read per call.
        return (UiFlags.flags & 0x80) == 128;
    }
}
