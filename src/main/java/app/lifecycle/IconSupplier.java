package app.lifecycle;

public final class IconSupplier extends qa.h_2 implements pa.a_2 {
    public static final IconSupplier instance = new IconSupplier();

    public IconSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        // Returns the same static icon value on every call, holding no state.
        return net.steamcrafted.materialiconlib.a_2.b_2.o1;
    }
}
