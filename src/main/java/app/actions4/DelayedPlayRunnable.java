/*
 * Starts playback of a programme on the playback state's channel after logging the channel slug.
 * The offset passed to startChannel is 0 when silent. Otherwise it is the time elapsed since the
 * programme start on the offset clock, minus the absolute delay. Any exception is logged and not
 * thrown out of run().
 */
package app.actions4;

import app.catalog.Programme;
import app.playlist2.EventLogger;
import app.core.AppConfig;
import playback.PlaybackState;

public final class DelayedPlayRunnable implements Runnable {
	public final Programme $channel;
	public final boolean $silent;
	public final PlaybackState $this_apply;
	public final int delay;

	@Override // java.lang.Runnable
	public final void run() {
		PlaybackState playbackState = this.$this_apply;
		try {
			EventLogger.logName(playbackState.channel.slug);
			// Example: 10,000 ms after the programme start with a delay of -3000 gives 10,000 -
			// 3000 = 7000. The sign of the delay is ignored.
			playbackState.activity.startChannel(playbackState.channel, this.$channel, playbackState.bookmark, this.$silent ? 0L : System.currentTimeMillis() + AppConfig.clockOffset - this.$channel.getStartMillis() - Math.abs(this.delay), true);
		} catch (Exception e) {
			AppConfig.logError(null, e);
		}
	}

	public DelayedPlayRunnable(PlaybackState playbackState, Programme programme, boolean z, int i) {
		this.$this_apply = playbackState;
		this.$channel = programme;
		this.$silent = z;
		this.delay = i;
	}
}
