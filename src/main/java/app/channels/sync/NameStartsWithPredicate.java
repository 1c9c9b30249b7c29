/*
 * Predicate over a pattern string: true when the current string in $names ends with it, so "sport
 * hd" gives true with "hd" and false with "sport".
 */
package app.channels.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class NameStartsWithPredicate extends Lambda implements Function1 {
    /**
     * The shared reference is read anew on each call, so later assignments to element change the
     * outcome.
     */
    public final Ref.ObjectRef<String> $names;

    public NameStartsWithPredicate(Ref.ObjectRef<String> objectRef) {
        super(1);
        this.$names = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return StringsKt.endsWith(this.$names.element, str, false);
    }
}
