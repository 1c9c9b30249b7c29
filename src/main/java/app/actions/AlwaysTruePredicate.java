/*
 * Predicate over VodItem that accepts every input, including null because the argument is never
 * read; the shared INSTANCE means callers need not allocate one per use.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;

public final class AlwaysTruePredicate extends Lambda<Boolean> implements Function1<VodItem, Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(VodItem vodItem) {
        return true;
    }
}
