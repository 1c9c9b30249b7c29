package app.actions2;

import app.catalog.Category;

/**
 * Holds back one call of the callback with the stored category until this action is run.
 */
public final class InvokeWithChannelAction extends qa.h_2 implements pa.a_2 {
    public final pa.l_2<Category, fa.h_2> callback;
    public final Category channel;

    @Override
    public final Object k() {
        this.callback.b(this.channel);
        return fa.h_2.a;
    }

    public InvokeWithChannelAction(pa.l_2<? super Category, fa.h_2> l_2Var, Category category) {
        super(0);
        this.callback = (pa.l_2<Category, fa.h_2>) l_2Var;
        this.channel = category;
    }
}
