package app.lifecycle;

import java.lang.ref.Reference;

import app.catalog.Channel;
import settings.AppSettings;

/**
 * Stores the key as PLAYER_OPTION, then restarts playback so the new option takes effect.
 */
public final class CleanupAction extends qa.h_2 implements pa.a_2 {
	public final String key;
	public final PipManager holder;

	@Override
	public final Object k() {
		AppSettings.PrefsGroup.putString(AppSettings.prefsGroup, AppSettings.PLAYER_OPTION, this.key);

		PipManager holder = this.holder;
		Reference reference = holder.channelRef;
		// If there is no channel reference, or the channel has been collected, the option is only
		// saved.
		if (reference == null) {
			return fa.h_2.a;
		}

		Channel channel = (Channel) reference.get();
		if (channel == null) {
			return fa.h_2.a;
		}

		// Playback is stopped before it is restarted on the same channel.
		holder.stopPlayback();
		holder.startPlayback(channel);

		return fa.h_2.a;
	}

	public CleanupAction(String key, PipManager holder) {
		super(0);
		this.key = key;
		this.holder = holder;
	}
}
