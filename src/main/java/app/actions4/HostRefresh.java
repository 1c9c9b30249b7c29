package app.actions4;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Rebuilds $host's menu when invoked.
 */
public final class HostRefresh extends LambdaBase implements Function0 {

    public final ProviderSettings $host;

    public HostRefresh(ProviderSettings providerSettings) {
        super(0);
        this.$host = providerSettings;
    }

    @Override
    public final Object invoke() {
        this.$host.buildMenu();
        return Unit.INSTANCE;
    }
}
