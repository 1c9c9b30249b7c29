package app.dialogs;

import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Captures a PlaybackState and an Integer, and assigns that Integer, possibly null, to the state's
 * selectedIndex each time it is invoked.
 */
public final class StoreIntegerAction extends Lambda implements Function0 {
    public final PlaybackState state;
    public final Integer value;

    public StoreIntegerAction(PlaybackState playbackState, Integer num) {
        super(0);
        this.state = playbackState;
        this.value = num;
    }

    @Override
    public final Object invoke() {
        this.state.selectedIndex = this.value;
        return Unit.INSTANCE;
    }
}
