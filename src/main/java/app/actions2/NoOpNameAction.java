/*
 * Shared one-argument callback that takes a string, makes no use of it and returns Unit, for
 * callers that need a callback but no result.
 */
package app.actions2;

import strings.LookupStrings;

public final class NoOpNameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpNameAction INSTANCE = new NoOpNameAction();

    public NoOpNameAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        LookupStrings.get(-185774848314623L);
        return kotlin.Unit.INSTANCE;
    }
}
