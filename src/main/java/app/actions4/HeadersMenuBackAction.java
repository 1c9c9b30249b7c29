package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that only rebuilds the provider settings menu when invoked.
 */
public final class HeadersMenuBackAction extends Lambda implements Function0 {
    public final ProviderSettings repository;

    public HeadersMenuBackAction(ProviderSettings repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        this.repository.buildMenu();
        return Unit.INSTANCE;
    }
}
