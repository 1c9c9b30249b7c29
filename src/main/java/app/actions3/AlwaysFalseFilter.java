/*
 * Kotlin one-argument predicate that casts its argument to ActionContext and answers false.
 * SettingsItemsSupplier passes INSTANCE into the second PreferenceItem it builds.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import settings.ActionContext;


// Predicate that rejects every context.
public final class AlwaysFalseFilter extends Lambda implements Function1 {

    public static final AlwaysFalseFilter INSTANCE = new AlwaysFalseFilter();

    @Override
    public final Object invoke(Object o) {
        // The cast still runs, so an argument that is not an ActionContext throws instead of
        // returning false.
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-4844984869049L);
        return Boolean.FALSE;
    }

    public AlwaysFalseFilter() {
        super(1);
    }
}
