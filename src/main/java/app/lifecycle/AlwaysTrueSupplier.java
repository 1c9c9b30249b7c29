package app.lifecycle;

public final class AlwaysTrueSupplier extends qa.h_2 implements pa.a_2 {
    public static final AlwaysTrueSupplier instance = new AlwaysTrueSupplier();

    public AlwaysTrueSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        // Always returns Boolean.TRUE; the shared instance holds no state.
        return Boolean.TRUE;
    }
}
