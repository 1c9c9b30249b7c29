/*
 * Drag-start listener for the seek bar; it sets the controller's seeking flag, which stops
 * ProgressTicker from moving the bar under the user's finger.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekStartListener extends Lambda implements Function0 {
    public final VodPlayController controller;

    @Override
    public final Object invoke() {
        controller.seeking = true;
        return Unit.INSTANCE;
    }

    public SeekStartListener(VodPlayController playCtrl) {
        super(0);
        controller = playCtrl;
    }
}
