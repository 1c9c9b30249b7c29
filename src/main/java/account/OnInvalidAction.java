package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What runs when SignatureCheckAction refuses the licence answer: the action its caller gives.
 */
public final class OnInvalidAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public OnInvalidAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
