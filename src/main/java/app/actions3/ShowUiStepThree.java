package app.actions3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.VodPlayController;

/**
 * The VOD player's "subtitle tracks" entry: opens the track choice of type 3.
 */
public final class ShowUiStepThree extends Lambda implements Function0 {
    public final VodPlayController controller;

    public ShowUiStepThree(VodPlayController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayController.selectTrack(this.controller, 3);
        return Unit.INSTANCE;
    }
}
