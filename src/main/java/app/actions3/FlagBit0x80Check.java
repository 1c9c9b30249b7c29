package app.actions3;

/**
 * True when mask 0x80 (128) is set in AppFlags.bits.
 */
public final class FlagBit0x80Check extends qa.h_2 implements pa.a_2 {

    public static final FlagBit0x80Check INSTANCE = new FlagBit0x80Check();

    @Override
    public final Object k() {
        return (AppFlags.bits & 0x80) == 128;
    }

    public FlagBit0x80Check() {
        super(0);
    }
}
