package app.actions2;

import app.catalog.GroupType;
import app.solravio.VodItem;

public final class SearchGroupFilter extends qa.h_2 implements pa.l_2 {
    public static final SearchGroupFilter INSTANCE = new SearchGroupFilter();

    @Override
    public final Object b(Object obj) {
        VodItem vodItem = (VodItem) obj;
        // Keeps only search groups whose count is not zero.
        return vodItem.type == GroupType.SearchGroup && vodItem.count != 0;
    }

    public SearchGroupFilter() {
        super(1);
    }
}
