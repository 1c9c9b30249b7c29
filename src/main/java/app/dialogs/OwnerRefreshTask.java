/*
 * Deferred action that calls refresh(null) on the stored PlayerNavigator and returns Unit, so code
 * taking a Function0 can trigger the refresh later.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerRefreshTask extends Lambda implements Function0 {
    public final PlayerNavigator owner;

    public OwnerRefreshTask(PlayerNavigator playerNavigator) {
        super(0);
        this.owner = playerNavigator;
    }

    @Override
    public final Object invoke() {
        this.owner.refresh(null);
        return Unit.INSTANCE;
    }
}
