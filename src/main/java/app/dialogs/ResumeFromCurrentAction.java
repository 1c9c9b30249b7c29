package app.dialogs;

import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Timeshift from the current moment: plays the current show from the archive at the position that
 * is on air now.
 */
public final class ResumeFromCurrentAction extends Lambda implements Function0 {
    public final PlaybackState state;

    public ResumeFromCurrentAction(PlaybackState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        long offset = state.show != null
                ? System.currentTimeMillis() + AppConfig.timeOffset - state.show.getStartMillis() : 0L;
        PlayerActivity.playChannelDefaults(state.activity, 1, state.show, state.channel, state.bookmark, 0, offset, false, 80);
        return Unit.INSTANCE;
    }
}
