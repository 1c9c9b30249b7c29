/*
 * Gives how many rows above the selection get bound. It returns 2 with a description panel in
 * large layout, 3 with a panel in normal layout, and 4 with no panel.
 */
package tvguide;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewStateLambda extends Lambda implements Function0 {
    public final TvGuideController controller;

    @Override
    public final Object invoke() {
        TvGuideController controller = this.controller;
        return (controller.topAligned || controller.bottomAligned) ? controller.isLargeLayout ? 2 : 3 : 4;
    }

    public ViewStateLambda(TvGuideController tvGuideController) {
        super(0);
        controller = tvGuideController;
    }
}
