package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import playback.PlaybackState;

public final class ShowPlayerMenuAction extends LambdaBase implements Function1 {
    public static final ShowPlayerMenuAction INSTANCE = new ShowPlayerMenuAction();

    public ShowPlayerMenuAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new navigator is built for every call, so nothing is kept on a navigator instance
        // between invocations.
        new PlayerNavigator((PlaybackState) obj).showMenu();
        return Unit.INSTANCE;
    }
}
