package app.dialogs;

/**
 * Deferred call that refreshes the navigator, passing null.
 */
public final class OwnerRefreshTask extends qa.h_2 implements pa.a_2 {
    public final PlayerNavigator owner;

    public OwnerRefreshTask(PlayerNavigator playerNavigator) {
        super(0);
        this.owner = playerNavigator;
    }

    @Override
    public final Object k() {
        this.owner.refresh(null);
        return fa.h_2.a;
    }
}
