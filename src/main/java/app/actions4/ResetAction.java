package app.actions4;

public final class ResetAction extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings session;

    public ResetAction(ProviderSettings providerSettings) {
        super(0);
        this.session = providerSettings;
    }

    /**
     * Only rebuilds the menu, the same as CloseAction.k.
     */
    @Override
    public final Object k() {
        this.session.buildMenu();
        return fa.h_2.a;
    }
}
