/*
 * Supplies the tv_guide_channel_width dimension in pixels to the controller's channelWidth Lazy,
 * which offsets the now marker and bar.
 */
package tvguide;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChannelWidthLambda extends Lambda implements Function0 {
    public final TvGuideController controller;

    @Override
    public final Object invoke() {
        return controller.activity.getResources().getDimension(wl.dair.iptv.R.dimen.tv_guide_channel_width);
    }

    public ChannelWidthLambda(TvGuideController tvGuideController) {
        super(0);
        controller = tvGuideController;
    }
}
