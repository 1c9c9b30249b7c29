package app.dialogs;

import app.core.AppConfig;
import functions.Function1;
import lambdas.LambdaBase;
import lang.Pair;
import lang.Unit;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.ChannelListFragment;

public final class ExitPlayerAction extends LambdaBase implements Function1 {
    public static final ExitPlayerAction INSTANCE = new ExitPlayerAction();

    public ExitPlayerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        // Set before finish() so it is already in place when the activity closes. The deadline is
        // now plus exitDelayMs, e.g. 1000 + 500 = 1500.
        ChannelListFragment.pendingSwitch = new Pair<>(Long.valueOf(System.currentTimeMillis() + AppConfig.exitDelayMs), ExitResumeAction.INSTANCE);
        playbackState.activity.finish();
        return Unit.INSTANCE;
    }
}
