package settings;

/**
 * Returns TRUE for any argument, null included; one shared instance serves all callers.
 */
public final class AlwaysTrue extends qa.h_2 implements pa.l_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public final Object b(Object value) {
        return Boolean.TRUE;
    }

    public AlwaysTrue() {
        super(1);
    }
}
