/*
 * Switches the guide to the Category it receives by calling setChannel with a null channel, so
 * setPrograms falls back to that category's first channel.
 */
package tvguide;

import app.catalog.Category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChannelRetryLambda extends Lambda implements Function1 {
    public final TvGuideController controller;

    @Override
    public final Object invoke(Object program) {
        controller.setChannel((Category) program, null);
        return Unit.INSTANCE;
    }

    public ChannelRetryLambda(TvGuideController tvGuideController) {
        super(1);
        controller = tvGuideController;
    }
}
