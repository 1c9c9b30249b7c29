package app.player.ui;

import app.catalog.Channel;

/** One entry of the studio-mode playlist: the channel it shows. */
public final class PlaylistItem {
    public final Channel channel;

    public PlaylistItem(Channel channel) {
        this.channel = channel;
    }

    public final Channel getChannel() {
        return channel;
    }
}
