package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Same test as FlagBit2Check: true when mask 2 is set in UiFlags.flags.
 */
public final class FlagBit2CheckAlt extends Lambda implements Function0 {

    public static final FlagBit2CheckAlt INSTANCE = new FlagBit2CheckAlt();

    @Override
    public final Object invoke() {
        return (UiFlags.flags & 2) == 2;
    }

    public FlagBit2CheckAlt() {
        super(0);
    }
}
