package panels;

import app.catalog.Channel;

/**
 * One slot of the studio wall: the channel shown there and, for an archive programme, its start.
 */
public final class ChannelPanel {
    public Channel channel;
    public Long start;

    public ChannelPanel(Channel channel, Long start) {
        this.channel = channel;
        this.start = start;
    }

    public final Channel getChannel() {
        return this.channel;
    }
}
