package settings;

/**
 * Returns the negation of actionContext.hidden, so it is true exactly when the context is not
 * hidden.
 */
public final class InvertedFlag extends qa.h_2 implements pa.l_2<ActionContext, Boolean> {
    public static final InvertedFlag INSTANCE = new InvertedFlag();
    public InvertedFlag() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return !actionContext.hidden;
    }
}
