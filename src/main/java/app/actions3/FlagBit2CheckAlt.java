package app.actions3;

/**
 * Same test as FlagBit2Check: true when mask 2 is set in AppFlags.bits.
 */
public final class FlagBit2CheckAlt extends qa.h_2 implements pa.a_2 {

    public static final FlagBit2CheckAlt INSTANCE = new FlagBit2CheckAlt();

    @Override
    public final Object k() {
        return (AppFlags.bits & 2) == 2;
    }

    public FlagBit2CheckAlt() {
        super(0);
    }
}
