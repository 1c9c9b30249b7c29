package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What runs when SignatureCheckAction accepts the licence answer: the action its caller gives.
 */
public final class OnValidAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public OnValidAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
