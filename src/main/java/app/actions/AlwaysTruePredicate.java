package app.actions;

import app.solravio.VodItem;
import pa.Function1;
import qa.Lambda;

/**
 * Accepts every VodItem; it has no state, so the single INSTANCE can be shared.
 */
public final class AlwaysTruePredicate extends Lambda implements Function1<VodItem, Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(VodItem vodItem) {
        return true;
    }
}
