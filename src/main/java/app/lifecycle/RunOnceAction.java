/*
 * Wraps an ItemClickAction and forwards each invoke to it, returning Unit afterwards.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class RunOnceAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public RunOnceAction(ItemClickAction action) {
        super(0);
        this.action = action;
    }
}
