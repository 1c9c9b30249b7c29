package app.actions;

import app.solravio.MetaKey;
import app.solravio.VodItem;

public final class SameTargetFilter extends qa.h_2 implements pa.l_2 {
    public final MetaKey target;

    @Override
    public final Object b(Object o) {
       // Both mark and index must match the target; matching one alone is not enough.
       return ((VodItem) o).mark == target.mark() && ((VodItem) o).index == target.index();
    }

    public SameTargetFilter(MetaKey target) {
        super(1);
        this.target = target;
    }
}
