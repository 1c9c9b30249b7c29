/*
 * Saves a key as the PLAYER_OPTION preference and, if the PipManager's weakly held channel is
 * still available, restarts playback on it.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.lang.ref.Reference;

import app.catalog.Channel;
import settings.AppSettings;

public final class CleanupAction extends Lambda implements Function0 {
	public final String key;
	public final PipManager holder;

	@Override
	public final Object invoke() {
		AppSettings.PrefsGroup.putString(AppSettings.prefsGroup, AppSettings.PLAYER_OPTION, this.key);

		PipManager holder = this.holder;
		Reference reference = holder.channelRef;
		// A missing reference or a collected channel leaves the preference saved but playback
		// untouched.
		if (reference == null) {
			return Unit.INSTANCE;
		}

		Channel channel = (Channel) reference.get();
		if (channel == null) {
			return Unit.INSTANCE;
		}

		// Playback is stopped before it starts again on the same channel, now under the new
		// option.
		holder.stopPlayback();
		holder.startPlayback(channel);

		return Unit.INSTANCE;
	}

	public CleanupAction(String key, PipManager holder) {
		super(0);
		this.key = key;
		this.holder = holder;
	}
}
