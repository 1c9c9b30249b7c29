/*
 * Returns the negation of the context's hidden flag, so it is true exactly when the action context
 * is not marked hidden.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvertedFlag extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
    public static final InvertedFlag INSTANCE = new InvertedFlag();
    public InvertedFlag() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return !actionContext.hidden;
    }
}
