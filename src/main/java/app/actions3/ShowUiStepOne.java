package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.VodPlayController;

/**
 * The VOD player's "audio tracks" entry: opens the track choice of type 1.
 */
public final class ShowUiStepOne extends Lambda implements Function0 {
    public final VodPlayController controller;

    public ShowUiStepOne(VodPlayController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayController.selectTrack(this.controller, 1);
        return Unit.INSTANCE;
    }
}
