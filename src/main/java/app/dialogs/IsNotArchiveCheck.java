/*
 * Predicate that ignores its argument and returns the negation of the archiveEnabled setting, so
 * it is true while archive is switched off.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotArchiveCheck extends Lambda implements Function1 {
    public static final IsNotArchiveCheck INSTANCE = new IsNotArchiveCheck();

    public IsNotArchiveCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!AppSettings.archiveEnabled.get(true));
    }
}
