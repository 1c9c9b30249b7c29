package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Timeshift without seeking: plays the current show from the archive, from its start.
 */
public final class FormatterAction extends Lambda implements Function0 {
    public final PlaybackState state;

    public FormatterAction(PlaybackState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        PlayerActivity.playChannelDefaults(state.activity, 1, state.show, state.channel, state.bookmark, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
