package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import playback.PlaybackState;
import app.actions4.Menus;

public final class ShowTrackSelectorAction extends LambdaBase implements Function1 {
    public static final ShowTrackSelectorAction INSTANCE = new ShowTrackSelectorAction();

    public ShowTrackSelectorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Opens the track selector for this playback with the second argument null and the
        // remaining parameters at their defaults.
        Menus.showTrackSelector$default((PlaybackState) obj, null, 6);
        return Unit.INSTANCE;
    }
}
