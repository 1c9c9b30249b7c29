/*
 * Opens the PipManager's placement menu, passing as its callback a CodecSelectAction bound to the
 * navigator. A fresh callback is built on every call, and the action keeps no other state.
 */
package app.dialogs;

import app.lifecycle.PipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterListenerAction extends Lambda implements Function0 {
    public final PipManager pip;
    public final PlayerNavigator navigator;

    public RegisterListenerAction(PipManager pipManager, PlayerNavigator playerNavigator) {
        super(0);
        this.pip = pipManager;
        this.navigator = playerNavigator;
    }

    @Override
    public final Object invoke() {
        CodecSelectAction callback = new CodecSelectAction(this.navigator);
        this.pip.showPlacementMenu(callback);
        return Unit.INSTANCE;
    }
}
