package app.actions4;


import java.util.List;

import app.actions.WorkerPool;
import app.core.AppConfig;
import app.epg.CacheEntry;
import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scheduled by PlayerActivity 20 s after a start: looks up the other airings of the programme
 * being watched (EPG entries found by its title, ChannelSearchUtils.loadChannels) in the
 * background and gives them to the session as its streams ("future search" in the player menu).
 */
public final class ChannelListUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final PlaybackState state;
    public final CacheEntry entry;

    public ChannelListUpdater(PlaybackState state, CacheEntry entry) {
        super(0);
        this.state = state;
        this.entry = entry;
    }

    @Override
    public final Unit invoke() {
        String title = this.entry.getTitle();
        if (title == null) {
            return Unit.INSTANCE;
        }
        WorkerPool.runSoon(() -> {
            List airings = ChannelSearchUtils.loadChannels(title, true);
            // On the main thread, and only while the session still shows this programme (after a
            // quick switch the airings are another show's), as RefreshTask checks.
            AppConfig.mainHandler.getValue().post(() -> {
                CacheEntry current = this.state.getProgramme(false);
                if (current != null && current.start == this.entry.start && Intrinsics.areEqual(current.channelName, this.entry.channelName)) {
                    this.state.streams = airings;
                }
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
