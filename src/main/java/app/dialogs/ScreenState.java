package app.dialogs;

import android.app.Activity;

import java.util.List;

import app.actions.EpgLoader;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.epg.CacheEntry;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playback.PlaybackState;
import wl.dair.iptv.R;

/**
 * The player's channel sheet: type 0 lists the channels of the playing list (a pick switches live
 * playback), type 5 the ended programmes of one channel (a pick plays it from the archive).
 */
public final class ScreenState {
    public final PlaybackState playback;
    public final int type;
    public final Category category;
    public final Channel channel;

    public ScreenState(PlaybackState playback, int type, Category category, Channel channel, int mask) {
        this.playback = playback;
        this.type = type;
        this.category = category;
        this.channel = channel;
    }

    private static final class Pick extends Lambda implements Function0 {
        private final Runnable body;

        Pick(Runnable body) {
            super(0);
            this.body = body;
        }

        @Override
        public Object invoke() {
            body.run();
            return Unit.INSTANCE;
        }
    }

    public final void show(Activity activity) {
        if (type == 5 && channel != null) {
            ActionMenu menu = new ActionMenu(channel.getTitle(), null, false);
            ArchiveChannelAction play = new ArchiveChannelAction(true, this);
            long now = System.currentTimeMillis() + AppConfig.clockOffsetMs;
            // the guide's programmes of the last day, as ProgramCache reads them
            List<? extends CacheEntry> entries = EpgLoader.queryEvents(WorkerPool.itemLoader, channel, now - 86400000L, now, 200, true, 0);
            if (entries != null) {
                for (CacheEntry entry : entries) {
                    final Programme programme = new Programme(entry);
                    if (programme.getEndMillis() > now) {
                        continue;
                    }
                    ActionMenu.addItem(menu, programme.getDisplayTitle(), null, null, false, false, null, null, null, null, null,
                            false, null, null, null, new Pick(() -> play.invoke(category, channel, programme)), 32766);
                }
            }
            menu.show(activity);
            return;
        }
        ActionMenu menu = new ActionMenu(activity.getString(R.string.menu_live), null, false);
        ChannelSelectAction select = new ChannelSelectAction(true, this);
        Triple<Channel, Integer, List<Channel>> list = playback.activity.getQuickSwitchView().findNeighbor(true);
        if (list != null) {
            for (final Channel item : list.getThird()) {
                ActionMenu.addItem(menu, item.getTitle(), null, null, false, false, null, null, null, null,
                        Boolean.valueOf(item == playback.channel), false, null, null, null, new Pick(() -> select.invoke(category, item)), 32766);
            }
        }
        menu.show(activity);
    }
}
