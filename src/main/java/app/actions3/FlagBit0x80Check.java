/*
 * Reads UiFlags.flags again on every invoke, so the result follows later changes to the field. The
 * boolean is boxed to fit the Object return.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * True when mask 0x80 (128) is set in UiFlags.flags.
 */
public final class FlagBit0x80Check extends Lambda implements Function0 {

    public static final FlagBit0x80Check INSTANCE = new FlagBit0x80Check();

    @Override
    public final Object invoke() {
        return (UiFlags.flags & 0x80) == 128;
    }

    public FlagBit0x80Check() {
        super(0);
    }
}
