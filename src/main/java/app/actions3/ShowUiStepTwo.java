package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.VodPlayController;

/**
 * The VOD player's "video tracks" entry: opens the track choice of type 2.
 */
public final class ShowUiStepTwo extends Lambda implements Function0 {
    public final VodPlayController controller;

    public ShowUiStepTwo(VodPlayController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayController.selectTrack(this.controller, 2);
        return Unit.INSTANCE;
    }
}
