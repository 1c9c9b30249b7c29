/*
 * Predicate over a pattern string: true when the current string in $names starts with it, as
 * "sport hd" does with "sport".
 */
package app.channels.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class NameContainsPredicate extends Lambda implements Function1 {
    /**
     * Read on each call, so assignments to the shared reference after construction are seen.
     */
    public final Ref.ObjectRef<String> $names;

    public NameContainsPredicate(Ref.ObjectRef<String> objectRef) {
        super(1);
        this.$names = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return StringsKt.startsWith(this.$names.element, str, false);
    }
}
