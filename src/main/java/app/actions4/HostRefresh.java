/*
 * Zero-argument lambda that asks the captured ProviderSettings to rebuild its menu and returns
 * Unit, so it can be passed wherever a Function0 is expected.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class HostRefresh extends Lambda implements Function0 {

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
