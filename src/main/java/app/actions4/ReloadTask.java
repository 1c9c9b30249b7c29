/*
 * Reopens the provider's headers menu by calling ProviderSettings.showHeadersMenu with the stored
 * settings each time it is invoked.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadTask extends Lambda implements Function0 {
    public final ProviderSettings repository;

    public ReloadTask(ProviderSettings repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        ProviderSettings.showHeadersMenu(this.repository);
        return Unit.INSTANCE;
    }
}
