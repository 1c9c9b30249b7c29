/*
 * Accepts any VodItem, null included, since invoke ignores its argument and returns true; the
 * static INSTANCE gives callers one shared object to pass as a match-all filter.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;

public final class AlwaysTruePredicate2 extends Lambda<Boolean> implements Function1<VodItem, Boolean> {
    public static final AlwaysTruePredicate2 INSTANCE = new AlwaysTruePredicate2();

    public AlwaysTruePredicate2() {
        super(1);
    }


    @Override
    public final Boolean invoke(VodItem vodItem) {
        return true;
    }
}
