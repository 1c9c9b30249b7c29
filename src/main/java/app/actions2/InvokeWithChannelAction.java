/*
 * Binds a category to a one-argument callback so that it can later run as a no-argument action.
 */
package app.actions2;

import app.catalog.Category;

public final class InvokeWithChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<Category, kotlin.Unit> callback;
    public final Category channel;

    @Override
    public final Object invoke() {
        this.callback.invoke(this.channel);
        return kotlin.Unit.INSTANCE;
    }

    public InvokeWithChannelAction(kotlin.jvm.functions.Function1<? super Category, kotlin.Unit> l_2Var, Category category) {
        super(0);
        // The wildcard type is narrowed by a cast. A consumer of any Category supertype can accept
        // the stored category, so the call stays type-correct.
        this.callback = (kotlin.jvm.functions.Function1<Category, kotlin.Unit>) l_2Var;
        this.channel = category;
    }
}
