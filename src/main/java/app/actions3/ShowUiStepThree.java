package app.actions3;

import studio.daldefen.ottnavigator.VodPlayController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens the VOD player's subtitle track choice (track type 3). */
public final class ShowUiStepThree extends Lambda implements Function0 {
    public final VodPlayController playerState;

    public ShowUiStepThree(VodPlayController playerState) {
        super(0);
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        VodPlayController.selectTrack(this.playerState, 3);
        return Unit.INSTANCE;
    }
}
