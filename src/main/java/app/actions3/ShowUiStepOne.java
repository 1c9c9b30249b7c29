package app.actions3;

import studio.daldefen.ottnavigator.VodPlayController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens the VOD player's audio track choice (track type 1). */
public final class ShowUiStepOne extends Lambda implements Function0 {
    public final VodPlayController playerState;

    public ShowUiStepOne(VodPlayController playerState) {
        super(0);
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        VodPlayController.selectTrack(this.playerState, 1);
        return Unit.INSTANCE;
    }
}
