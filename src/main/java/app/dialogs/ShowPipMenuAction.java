package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import playback.PlaybackState;

public final class ShowPipMenuAction extends LambdaBase implements Function1 {
    public static final ShowPipMenuAction INSTANCE = new ShowPipMenuAction();

    public ShowPipMenuAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Turns pip mode on through a navigator created just for this call.
        new PlayerNavigator((PlaybackState) obj).setPipMode(true);
        return Unit.INSTANCE;
    }
}
