/*
 * Main-handler runnable that restarts playback after a source switch attempt, but only if the
 * failing channel is still current. In modes other than 1 it replays the channel with its
 * bookmark. In mode 1 without a programme it plays the current channel. With a programme it
 * resumes that programme at the present position; any exception is logged.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.Channel;
import app.core.AppConfig;

public final class RetryPlaybackTask implements Runnable {
    public final Channel media;
    public final PlaybackErrorHandler owner;

    @Override
    public final void run() {
        try {
            // If the user has moved to another channel since the error, nothing is restarted.
            if (Intrinsics.areEqual(media, owner.state.channel)) {
                if (owner.state.mode != 1) {
                    PlaybackErrorHandler.play(owner, null, 3);
                } else if (owner.state.show == null) {
                    PlaybackErrorHandler.play(owner, owner.state.channel, 2);
                } else {
                    // Position is computed as in handleError: the shift plus the player position,
                    // in ms.
                    long position = owner.state.shiftMs + owner.state.activity.getPlayer().getPositionMs();
                    PlaybackErrorHandler.schedulePlayback(owner, owner.state.show, position, 12);
                }
            }
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }

    public RetryPlaybackTask(Channel channel, PlaybackErrorHandler handler) {
        this.media = channel;
        this.owner = handler;
    }
}
