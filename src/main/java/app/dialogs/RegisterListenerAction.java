package app.dialogs;

import app.lifecycle.PipManager;
import functions.Function0;
import lambdas.LambdaBase;
import lang.Unit;

public final class RegisterListenerAction extends LambdaBase implements Function0 {
    public final PipManager pip;
    public final PlayerNavigator navigator;

    public RegisterListenerAction(PipManager pipManager, PlayerNavigator playerNavigator) {
        super(0);
        this.pip = pipManager;
        this.navigator = playerNavigator;
    }

    @Override
    public final Object invoke() {
        // A new dismiss callback bound to the navigator is created on each call and handed to the
        // placement dialog.
        DialogDismissCallback callback = new DialogDismissCallback(this.navigator);
        this.pip.showPlacementDialog(callback);
        return Unit.INSTANCE;
    }
}
