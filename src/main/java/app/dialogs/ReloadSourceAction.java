/*
 * Action bound to one PipManager that calls reopenChannel() on it when invoked and returns Unit;
 * it holds no other state.
 */
package app.dialogs;

import app.lifecycle.PipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadSourceAction extends Lambda implements Function0 {
    public final PipManager pip;

    public ReloadSourceAction(PipManager pipManager) {
        super(0);
        this.pip = pipManager;
    }

    @Override
    public final Object invoke() {
        this.pip.reopenChannel();
        return Unit.INSTANCE;
    }
}
