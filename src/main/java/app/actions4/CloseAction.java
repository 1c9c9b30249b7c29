package app.actions4;

public final class CloseAction extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings session;

    public CloseAction(ProviderSettings providerSettings) {
        super(0);
        this.session = providerSettings;
    }

    /**
     * Only rebuilds the menu, the same as ResetAction.k.
     */
    @Override
    public final Object k() {
        this.session.buildMenu();
        return fa.h_2.a;
    }
}
