/*
 * Offers each channel to until at most once per shared set. Channels already in the set are
 * skipped. For a new channel, the programme found for it in the channel index is tested, and it
 * matches if its alt title contains any search word, ignoring case. A recording or a missing
 * programme never matches. It returns 2 when filterCounter has moved past this search's version or
 * when until answers false, and 1 otherwise.
 */
package app.actions4;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelMatchFilterAction extends Lambda implements Function1 {
	public final Function1<Object, Boolean> $until;
	public final int $version;
	public final List<String> $words;
	public final ConcurrentSkipListSet<Channel> $www;

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object o) {
		Channel t = (Channel) o;
		// Only matched channels are ever added to the set, so a channel that failed earlier is
		// looked up again on a later call.
		if (!this.$www.contains(t)) {
			if (this.$version != ChannelSearchUtils.filterCounter.get()) {
				return 2;
			}
			Programme findProgramme$default = ChannelRepository.findProgramme$default(WorkerPool.channelIndex, t, false, 0L, 6);
			// Recordings never count as matches (nor does a channel without a current programme).
			if (findProgramme$default != null && findProgramme$default.isRecording()) {
				findProgramme$default = null;
			}
			if (findProgramme$default != null) {
				if (ChannelSearchUtils.matchesAny(findProgramme$default.getAltTitle(), this.$words)) {
					// Added before until runs, so the channel counts as reported even if until
					// declines it, and it is not offered again.
					this.$www.add(t);
					return this.$until.invoke(t).booleanValue() ? 1 : 2;
				}
			}
		}
		return 1;
	}

	public ChannelMatchFilterAction(ConcurrentSkipListSet<Channel> concurrentSkipListSet, int i, List<String> list, Function1<Object, Boolean> function1) {
		super(1);
		this.$www = concurrentSkipListSet;
		this.$version = i;
		this.$words = list;
		this.$until = function1;
	}
}
