/*
 * Two-argument lambda that plays an archived programme. It resolves the programme's channel by id
 * from WorkerPool.channelIndex and builds a BreadInfo from the channel's category key, or null if
 * there is none, and its name. Inside a PlayerActivity it resets the HUD timers and plays in
 * place; otherwise it starts playback through PlaybackState.PlaybackLauncher. The second argument
 * is ignored, and an unknown channel id does nothing.
 */
package app.dialogs;

import android.app.Activity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.lifecycle.BreadInfo;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerLauncher extends Lambda implements Function2 {
    public final ArchiveDialogAction action;

    @Override
    public final Object invoke(Object programmeArg, Object channelArg) {
        Programme programme = (Programme) programmeArg;
        ArchiveDialogAction action = this.action;
        Channel channel = ChannelRepository.findById(WorkerPool.channelIndex, programme.channelId);
        if (channel != null) {
            Category category = channel.group;
            BreadInfo info = new BreadInfo(category != null ? category.key : null, channel.name);
            Activity activity = action.activity;
            // This check decides between reusing the running player activity and launching
            // playback from another activity.
            if (activity instanceof PlayerActivity) {
                PlayerActivity playerActivity = (PlayerActivity) activity;
                playerActivity.resetHudTimers(true);
                PlayerActivity.playChannelDefaults((PlayerActivity) action.activity, 1, programme, channel, info, 0, 0L, false, 112);
            } else {
                PlaybackState.PlaybackLauncher.launch(activity, 1, channel, programme, info, 0L, null, false, false, 0, 992);
            }
        }
        return Unit.INSTANCE;
    }

    public PlayerLauncher(ArchiveDialogAction action) {
        super(2);
        this.action = action;
    }
}
