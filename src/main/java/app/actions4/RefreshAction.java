/*
 * Rebuilds the provider settings menu when invoked, returning Unit so it can be passed where a
 * Kotlin no-argument callback is expected.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {

    public final ProviderSettings repository;

    @Override
    public final Object invoke() {
        repository.buildMenu();
        return Unit.INSTANCE;
    }

    public RefreshAction(ProviderSettings repository) {
        super(0);
        this.repository = repository;
    }
}
