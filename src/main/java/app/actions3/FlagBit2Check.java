package app.actions3;

/**
 * True when mask 2 is set in AppFlags.bits, returned boxed.
 */
public final class FlagBit2Check extends qa.h_2 implements pa.a_2 {

    public static final FlagBit2Check INSTANCE = new FlagBit2Check();

    @Override
    public final Object k() {
        return (AppFlags.bits & 2) == 2;
    }

    public FlagBit2Check() {
        super(0);
    }
}
