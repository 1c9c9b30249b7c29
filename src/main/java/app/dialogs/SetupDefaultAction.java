package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;

public final class SetupDefaultAction extends LambdaBase implements Function0 {
    public static final SetupDefaultAction INSTANCE = new SetupDefaultAction();

    public SetupDefaultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // A no-argument action that delegates to PlayerNavigator.SetupHelper.run and returns its
        // result unchanged.
        return PlayerNavigator.SetupHelper.run();
    }
}
