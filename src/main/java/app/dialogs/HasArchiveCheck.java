/*
 * Predicate that ignores its argument and is true when the historyLimit setting, read as an int,
 * is zero or more; any negative value gives false.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasArchiveCheck extends Lambda implements Function1 {
    public static final HasArchiveCheck INSTANCE = new HasArchiveCheck();

    public HasArchiveCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(AppSettings.getInt(AppSettings.historyLimit) >= 0);
    }
}
