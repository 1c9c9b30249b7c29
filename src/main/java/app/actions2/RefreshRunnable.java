/*
 * Zero-argument callback whose only job is to make the captured providers screen refresh its
 * adapter, returning Unit.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshRunnable extends Lambda implements Function0 {
    public final ProvidersScreen $target;

    public RefreshRunnable(ProvidersScreen providersScreen) {
        super(0);
        this.$target = providersScreen;
    }

    @Override
    public final Object invoke() {
        this.$target.refreshAdapter();
        return Unit.INSTANCE;
    }
}
