/*
 * Deferred call to AddLinkOwner.sync for the owner captured at construction. invoke does nothing
 * else and returns Unit.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSyncAction extends Lambda implements Function0 {
    public final AddLinkOwner owner;

    public ProviderSyncAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.owner = addLinkOwner;
    }

    @Override
    public final Object invoke() {
        AddLinkOwner.sync(this.owner);
        return Unit.INSTANCE;
    }
}
