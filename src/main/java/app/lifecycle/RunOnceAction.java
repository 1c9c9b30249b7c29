package app.lifecycle;

public final class RunOnceAction extends qa.h_2 implements pa.a_2 {
    public final pa.a_2<fa.h_2> action;

    /**
     * Calls the wrapped ItemClickAction. Each call runs it again.
     */
    @Override
    public final Object k() {
        action.k();
        return fa.h_2.a;
    }

    public RunOnceAction(ItemClickAction action) {
        super(0);
        this.action = action;
    }
}
