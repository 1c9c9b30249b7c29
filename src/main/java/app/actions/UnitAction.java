package app.actions;

/**
 * A shared instance whose k() does nothing and returns fa.h_2.a.
 */
public final class UnitAction extends qa.h_2 implements pa.a_2 {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object k() {
        return fa.h_2.a;
    }
}
