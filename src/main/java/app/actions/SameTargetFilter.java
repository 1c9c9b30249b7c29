package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.MetaLoader;
import app.solravio.VodItem;

public final class SameTargetFilter extends Lambda implements Function1 {
    public final MetaLoader target;

    @Override
    public final Object invoke(Object o) {
       // Both mark and index must match the target; matching one alone is not enough.
       return ((VodItem) o).mark == target.mark() && ((VodItem) o).index == target.index();
    }

    public SameTargetFilter(MetaLoader target) {
        super(1);
        this.target = target;
    }
}
