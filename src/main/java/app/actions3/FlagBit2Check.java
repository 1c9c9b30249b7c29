package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * True when mask 2 is set in UiFlags.flags, returned boxed.
 */
public final class FlagBit2Check extends Lambda implements Function0 {

    public static final FlagBit2Check INSTANCE = new FlagBit2Check();

    @Override
    public final Object invoke() {
        return (UiFlags.flags & 2) == 2;
    }

    public FlagBit2Check() {
        super(0);
    }
}
