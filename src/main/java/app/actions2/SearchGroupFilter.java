/*
 * Predicate that keeps a VOD item only when it is a search group with a non-zero count.
 */
package app.actions2;

import app.catalog.GroupType;
import app.solravio.VodItem;

public final class SearchGroupFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so this single shared instance serves every caller.
     */
    public static final SearchGroupFilter INSTANCE = new SearchGroupFilter();

    @Override
    public final Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        return vodItem.type == GroupType.SearchGroup && vodItem.count != 0;
    }

    public SearchGroupFilter() {
        super(1);
    }
}
