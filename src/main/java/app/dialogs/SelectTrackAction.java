/*
 * Stores a chosen track in the current channel's cached ChannelOptions and persists the options.
 * The slot depends on type: 1 is the audio track, 2 the "vtrk" extra and 3 the subtitle track.
 * When reopen is set, playback is refreshed afterwards.
 */
package app.dialogs;

import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import tracks.TrackInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectTrackAction extends Lambda implements Function1 {
    public final PlayerNavigator navigator;
    /**
     * Only 1, 2 and 3 store anything. Any other value skips both the store and the save, but
     * reopen is still honoured.
     */
    public final int type;
    public final boolean reopen;

    public SelectTrackAction(int i, PlayerNavigator playerNavigator, boolean z) {
        super(1);
        this.navigator = playerNavigator;
        this.type = i;
        this.reopen = z;
    }

    @Override
    public final Object invoke(Object obj) {
        TrackInfo trackInfo = (TrackInfo) obj;
        PlayerNavigator navigator = this.navigator;
        ChannelOptions options = navigator.playback.channel.getCachedEntry();
        Integer num = null;
        int i = this.type;
        if (i == 1) {
            // A null TrackInfo stores null, which clears the saved choice instead of keeping the
            // old one.
            options.audioTrack = trackInfo != null ? Integer.valueOf(trackInfo.id) : num;
            // The save task runs right after each change, so the choice persists before any
            // refresh.
            WorkerPool.optionsStore.saveTask.run();
        } else if (i == 2) {
            options.putExtra(trackInfo != null ? Integer.valueOf(trackInfo.id) : num, "vtrk");
            WorkerPool.optionsStore.saveTask.run();
        } else if (i == 3) {
            options.subTrack = trackInfo != null ? Integer.valueOf(trackInfo.id) : num;
            WorkerPool.optionsStore.saveTask.run();
        }
        // The refresh runs after the save, so the reopened stream sees the new choice.
        if (this.reopen) {
            navigator.refreshPlayback();
        }
        return Unit.INSTANCE;
    }
}
