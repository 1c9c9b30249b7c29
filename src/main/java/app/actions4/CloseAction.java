/*
 * Zero-argument action bound to one ProviderSettings at construction; each invoke calls buildMenu
 * on it and returns Unit.INSTANCE, exactly like ResetAction.
 */
package app.actions4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function0 {
    public final ProviderSettings session;

    public CloseAction(ProviderSettings providerSettings) {
        super(0);
        this.session = providerSettings;
    }

    @Override
    public final Object invoke() {
        this.session.buildMenu();
        return Unit.INSTANCE;
    }
}
