/*
 * Runnable posted by schedulePlayback that starts the stored channel, programme and bookmark at
 * the stored offset on the owner's activity. The channel or bookmark is null when
 * schedulePlayback's option bits leave it out; any exception is logged.
 */
package playback;

import app.catalog.Channel;
import app.catalog.Programme;
import app.lifecycle.BreadInfo;
import app.core.AppConfig;

public final class StartPlaybackTask implements Runnable {
    public final PlaybackErrorHandler owner;
    public final Channel channel;
    public final Programme program;
    public final BreadInfo bread;
    /**
     * Start offset in ms; schedulePlayback passes 0 when option bit 2 is set.
     */
    public final long offset;

    @Override
    public final void run() {
        try {
            owner.state.activity.startChannel(channel, program, bread, offset, true);
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }

    public StartPlaybackTask(PlaybackErrorHandler handler, Channel channel, Programme epg, BreadInfo bookmark, long shift) {
        this.owner = handler;
        this.channel = channel;
        this.program = epg;
        this.bread = bookmark;
        this.offset = shift;
    }
}
