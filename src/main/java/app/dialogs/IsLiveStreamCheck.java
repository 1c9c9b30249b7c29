/*
 * Predicate that ignores its argument and returns the liveEnabled setting, read through get(true)
 * on every call rather than cached.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsLiveStreamCheck extends Lambda implements Function1 {
    public static final IsLiveStreamCheck INSTANCE = new IsLiveStreamCheck();

    public IsLiveStreamCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(AppSettings.liveEnabled.get(true));
    }
}
