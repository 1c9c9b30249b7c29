package app.actions2;

public final class ModelRefreshAction extends qa.h_2 implements pa.a_2 {

    public final ProvidersScreen model;

    public ModelRefreshAction(ProvidersScreen providersScreen) {
        super(0);
        this.model = providersScreen;
    }

    @Override
    public final Object k() {
        // Each call refreshes the screen's adapter through refreshAdapter.
        this.model.refreshAdapter();
        return fa.h_2.a;
    }
}
