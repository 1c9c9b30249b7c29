/*
 * Deferred action that tells a ProvidersScreen to refresh its adapter, so other code can trigger
 * the refresh as a Function0.
 */
package app.actions2;

public final class ModelRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ProvidersScreen model;

    public ModelRefreshAction(ProvidersScreen providersScreen) {
        super(0);
        this.model = providersScreen;
    }

    @Override
    public final Object invoke() {
        this.model.refreshAdapter();
        return kotlin.Unit.INSTANCE;
    }
}
