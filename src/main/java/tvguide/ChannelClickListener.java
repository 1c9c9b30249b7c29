/*
 * Re-centres the guide on a clicked neighbour row. It runs setPrograms on the current channel list
 * with that row's channel, which rebinds all rows around it. Rows holding no channel ignore the
 * click.
 */
package tvguide;

import android.view.View;

import app.catalog.Channel;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelRow row;
    public final TvGuideController controller;

    @Override
    public final void onClick(View view) {
        Channel channel = this.row.channel;
        if (channel != null) {
            TvGuideController tvGuideController = this.controller;
            tvGuideController.setPrograms(tvGuideController.state.channels, channel);
        }
    }

    public ChannelClickListener(ChannelRow channelRow, TvGuideController tvGuideController) {
        this.row = channelRow;
        this.controller = tvGuideController;
    }
}
