package app.actions2;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Wraps refreshAdapter on the captured screen as a no-argument callback.
 */
public final class RefreshRunnable extends LambdaBase implements Function0 {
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
