package app.dialogs;

import app.core.AppConfig;
import functions.Function1;
import lambdas.LambdaBase;
import lang.Pair;
import lang.Unit;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ExitToHomeAction extends LambdaBase implements Function1 {
    public static final ExitToHomeAction INSTANCE = new ExitToHomeAction();

    public ExitToHomeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        // Set before finish() so it is in place when the activity closes. The deadline is now plus
        // exitDelayMs, and the follow-up is ExitHomeAction.
        ChannelListFragment.pendingSwitch = new Pair<>(Long.valueOf(System.currentTimeMillis() + AppConfig.exitDelayMs), ExitHomeAction.INSTANCE);
        playbackState.activity.finish();
        return Unit.INSTANCE;
    }
}
