package app.actions3;

/**
 * Sets StaticFlags.enabled to true on each call. Nothing here resets it.
 */
public final class EnableFlagFunction extends qa.h_2 implements pa.a_2 {
    public static final EnableFlagFunction INSTANCE = new EnableFlagFunction();

    @Override
    public final Object k() {
        StaticFlags.enabled = true;
        return fa.h_2.a;
    }

    public EnableFlagFunction() {
        super(0);
    }
}
