package app.actions2;

/**
 * Does nothing. The shared INSTANCE can serve wherever a callback is required.
 */
public final class NoOpAction extends qa.h_2 implements pa.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object k() {
        return fa.h_2.a;
    }
}
