package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import playback.PlaybackState;

public final class ShowAudioSheetAction extends LambdaBase implements Function1 {
    public static final ShowAudioSheetAction INSTANCE = new ShowAudioSheetAction();

    public ShowAudioSheetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        // Builds a new ScreenState on every call, with the last two object arguments null, and
        // shows it on the playback activity.
        new ScreenState(playbackState, 0, null, null, 30).show(playbackState.activity);
        return Unit.INSTANCE;
    }
}
