/*
 * Carries out one channel or programme switch for a PlayerActivity, run inline or posted to the
 * main handler by tuneChannel. The channel is resolved through ArchiveUrls and first offered to
 * PlaybackGate. Only when the gate declines does the task log the outgoing stream, update the
 * shared PlaybackState, refresh the HUD slider and cast on change. It then picks or builds a
 * CodecPlayer and schedules a ProgressTask carrying a PlaybackStartAction for the rest of the
 * start-up. Any exception goes to AppConfig.logError instead of reaching the caller.
 */
package studio.daldefen.ottnavigator;

import com.ramotion.fluidslider.FluidSlider;

import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.actions.ArchiveUrls;
import app.actions.WorkerPool;
import playback.PlaybackGate;
import playback.PlaybackState;
import app.playlist2.CastManager;
import app.playlist2.CodecPlayer;
import app.playlist2.ProgressTask;
import app.lifecycle.BreadInfo;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import app.actions4.DateUtils;

public final class ChannelTuneTask implements Runnable {
    public final Channel channel;
    public final PlayerActivity activity;
    public final int mode;
    public final Programme programme;
    public final BreadInfo bread;
    public final int flags;
    public final boolean reuse;
    public final long offset;

    @Override
    public final void run() {
        try {
            ArchiveUrls.ResolverState rules = ArchiveUrls.state;
            Channel resolved = ArchiveUrls.resolve(channel);
            // A true result means the gate took over the request, and nothing else runs.
            if (!PlaybackGate.handleOpen(activity, mode, programme, resolved, bread, flags, reuse)) {
                // Called before updateState, so the session still describes the outgoing stream
                // whose position gets recorded.
                PlayerActivity.logStreamSwitch(activity, mode, resolved, programme);
                long requested = offset;
                long none = 0L;
                long startOffset;
                // The offset goes to one of two places. When it is non-zero and the current player
                // can't play, it is held as startOffset for PlaybackStartAction's DelayedSeekTask
                // and updateState gets 0; otherwise updateState gets it directly. Example: offset
                // 30000 with canPlay() false gives startOffset 30000 and 0 to the session; with
                // canPlay() true it gives startOffset 0 and 30000 to the session.
                if (requested != 0L && !activity.getPlayer().canPlay()) {
                    startOffset = offset;
                } else {
                    startOffset = 0L;
                }
                boolean changed = activity.getPlaybackSession().updateState(mode, resolved, programme, bread, flags, startOffset <= 0L ? offset : none);
                PlayerHud hud = activity.getHud();
                PlaybackState hudState = hud.state;
                Programme show = hudState.show;
                // The end label is the duration formatted in GMT, and the position is shiftMs /
                // duration; for example 600000 of 3600000 is about 0.167.
                if (show != null) {
                    FluidSlider endSlider = hud.progressSlider;
                    endSlider.setEndText(DateUtils.formatTimeGmt(show.getDuration()));
                    FluidSlider slider = hud.progressSlider;
                    PlaybackState state = hud.state;
                    slider.setPosition((float) state.shiftMs / show.getDuration());
                }
                if (changed) {
                    CastManager.castPlayback(activity.getPlaybackSession(), true);
                }
                CodecPlayer player;
                // The current player is kept only when reuse is asked for and it supports the
                // updated state; otherwise the factory builds one from the old player and the
                // state.
                if (reuse) {
                    player = activity.getPlayer();
                    PlaybackState state = activity.getPlaybackSession();
                    if (player == null || !player.supports(state)) {
                        player = null;
                    }
                } else {
                    player = null;
                }
                if (player == null) {
                    PlaybackState state = activity.getPlaybackSession();
                    player = CodecPlayer.CodecFactory.create(activity.getPlayer(), state);
                }
                activity.player = player;
                PlaybackStartAction startAction = new PlaybackStartAction(player, activity, mode, changed, resolved, programme, offset, startOffset);
                // Reset before ProgressTask is scheduled with the start action.
                player.started = false;
                WorkerPool.scheduleWithDefaultDelay(new ProgressTask(player, startAction));
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public ChannelTuneTask(Channel channel, PlayerActivity activity, int mode, Programme programme, BreadInfo bread, int flags, boolean reuse, long offset) {
        this.channel = channel;
        this.activity = activity;
        this.mode = mode;
        this.programme = programme;
        this.bread = bread;
        this.flags = flags;
        this.reuse = reuse;
        this.offset = offset;
    }
}
