package app.dialogs;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.lifecycle.BreadInfo;
import app.playlist2.EventLogger;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One airing picked in ProgramListAction's "other airings" menu. Like a programme click in the
 * player's EPG column: an airing that has started plays from the archive when its channel has
 * one, else the channel plays live; one still to come opens the programme dialog.
 */
public final class ProgramSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlaybackState state;
    public final Programme programme;
    public final Channel channel;

    public ProgramSelectAction(PlaybackState state, Programme programme, Channel channel) {
        super(0);
        this.state = state;
        this.programme = programme;
        this.channel = channel;
    }

    @Override
    public final Unit invoke() {
        PlayerActivity playerActivity = state.activity;
        if (programme.getStartMillis() >= System.currentTimeMillis() + AppConfig.timeOffset) {
            new ArchiveDialogAction(programme, playerActivity).show();
            return Unit.INSTANCE;
        }
        Category category = channel.group;
        BreadInfo bread = new BreadInfo(category != null ? category.name : null, channel.name);
        if (channel.hasArchive) {
            EventLogger.logPair("archive_channel", channel.name);
            EventLogger.logPair("archive_show", programme.getDisplayTitle());
            PlayerActivity.playChannelDefaults(playerActivity, 1, programme, channel, bread, 0, 0L, false, 112);
        } else {
            EventLogger.logPair("live_channel", channel.name);
            PlayerActivity.playChannelDefaults(playerActivity, 0, null, channel, bread, 0, 0L, false, 112);
        }
        return Unit.INSTANCE;
    }
}
