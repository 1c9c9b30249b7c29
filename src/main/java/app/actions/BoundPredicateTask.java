/*
 * Binds a VodItem predicate to one item so the test can run later as a no-argument function; each
 * invoke calls the predicate again, so the result is not cached.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;

public final class BoundPredicateTask extends Lambda<Boolean> implements Function0<Boolean> {
    public final VodItem item;
    public final Function1<VodItem, Boolean> predicate;

    /**
     * Taking Function1<? super VodItem> lets a predicate written for any supertype of VodItem be
     * bound to the item.
     */
    public BoundPredicateTask(Function1<? super VodItem, Boolean> function1, VodItem vodItem) {
        super(0);
        this.predicate = (Function1<VodItem, Boolean>) function1;
        this.item = vodItem;
    }

    @Override
    public final Boolean invoke() {
        return predicate. invoke(item);
    }
}
