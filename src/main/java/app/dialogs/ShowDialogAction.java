package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import playback.PlaybackState;
import settings.ChannelFlags;

public final class ShowDialogAction extends LambdaBase implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    public ShowDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        // Only runs the access check for the player-menu flag. Whatever follows a passed check is
        // left to checkAccess.
        playbackState.checkAccess(ChannelFlags.PLAYER_MENU);
        return Unit.INSTANCE;
    }
}
