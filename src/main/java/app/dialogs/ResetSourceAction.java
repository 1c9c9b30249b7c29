/*
 * Action bound to one PipManager that calls togglePause() on it when invoked, despite the class
 * name, and returns Unit.
 */
package app.dialogs;

import app.lifecycle.PipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSourceAction extends Lambda implements Function0 {
    public final PipManager pip;

    public ResetSourceAction(PipManager pipManager) {
        super(0);
        this.pip = pipManager;
    }

    @Override
    public final Object invoke() {
        this.pip.togglePause();
        return Unit.INSTANCE;
    }
}
