package app.actions4;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.catalog.Programme;
import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Queued by HudUpdater when PlaybackState.needsRefresh(tick) says the live programme is stale:
 * looks up (off the main thread) the programme airing now on the channel and the one after it,
 * and puts them in the session as show and pendingShow (on the main thread), unless the channel
 * or mode changed meanwhile.
 */
public final class RefreshTask extends Lambda<Unit> implements Function0<Unit> {
    public final PlaybackState state;
    public final long tick;

    public RefreshTask(PlaybackState state, long tick) {
        super(0);
        this.state = state;
        this.tick = tick;
    }

    @Override
    public final Unit invoke() {
        PlaybackState state = this.state;
        Channel channel = state.channel;
        Programme current = ChannelRepository.findProgramme(WorkerPool.channelIndex, channel, false, 0L, 4);
        Programme next = current != null ? ChannelRepository.findProgramme(WorkerPool.channelIndex, channel, false, current.getEndMillis() + 1000L, 0) : null;
        WorkerPool.runOnMain(() -> {
            if (state.mode == 0 && state.channel == channel) {
                state.show = current;
                state.pendingShow = next;
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
