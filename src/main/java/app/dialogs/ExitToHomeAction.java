/*
 * Closes the player activity after storing a follow-up in ChannelListFragment.pendingSwitch: a
 * deadline of now plus AppConfig.exitDelayMs, paired with ExitHomeAction. The switch is set before
 * finish(), so it is already in place when the activity ends.
 */
package app.dialogs;

import app.core.AppConfig;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.ChannelListFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitToHomeAction extends Lambda implements Function1 {
    public static final ExitToHomeAction INSTANCE = new ExitToHomeAction();

    public ExitToHomeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        ChannelListFragment.pendingSwitch = new Pair<>(Long.valueOf(System.currentTimeMillis() + AppConfig.exitDelayMs), ExitHomeAction.INSTANCE);
        playbackState.activity.finish();
        return Unit.INSTANCE;
    }
}
