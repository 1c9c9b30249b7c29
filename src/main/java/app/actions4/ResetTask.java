/*
 * Invoking it calls ProviderSettings.showHeadersMenu on the stored settings, the same action as
 * ReloadTask.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetTask extends Lambda implements Function0 {
    public final ProviderSettings repository;

    public ResetTask(ProviderSettings repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        ProviderSettings.showHeadersMenu(this.repository);
        return Unit.INSTANCE;
    }
}
