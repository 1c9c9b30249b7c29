package app.actions3;

import studio.daldefen.ottnavigator.VodPlayController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens the VOD player's video track choice (track type 2). */
public final class ShowUiStepTwo extends Lambda implements Function0 {
    public final VodPlayController playerState;

    public ShowUiStepTwo(VodPlayController playerState) {
        super(0);
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        VodPlayController.selectTrack(this.playerState, 2);
        return Unit.INSTANCE;
    }
}
