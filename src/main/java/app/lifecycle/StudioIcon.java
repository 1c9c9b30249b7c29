package app.lifecycle;

public final class StudioIcon extends qa.h_2 implements pa.a_2<Object> {
    public static final StudioIcon INSTANCE = new StudioIcon();

    public StudioIcon() {
        super(0);
    }

    /**
     * Returns a fixed icon constant that buildItems draws through showIcon.
     */
    @Override
    public final Object k() {
        return net.steamcrafted.materialiconlib.a_2.b_2.S1;
    }
}
