package app.actions2;

public final class InvokeDelegateAction extends qa.h_2 implements pa.a_2 {
    public final pa.a_2<fa.h_2> action;

    @Override
    public final Object k() {
        // Runs the wrapped action and discards its result.
        this.action.k();
        return fa.h_2.a;
    }

    public InvokeDelegateAction(pa.a_2<fa.h_2> action) {
        super(0);
        this.action = action;
    }
}
