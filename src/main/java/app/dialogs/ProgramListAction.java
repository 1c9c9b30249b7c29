/*
 * Shows a menu listing the PlaybackState's streams, each resolved to its channel. The header is
 * the current programme's title. Each item shows a date and time range as its label, and the
 * programme title, channel title and start offset as details. Selecting an item runs a
 * ProgramSelectAction carrying the state, the programme and its channel.
 */
package app.dialogs;

import android.content.res.Resources;

import java.util.Iterator;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.epg.CacheEntry;
import app.catalog.Channel;
import app.catalog.Programme;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import app.actions4.DateUtils;
import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgramListAction extends Lambda implements Function1 {
    public static final ProgramListAction INSTANCE = new ProgramListAction();

    public ProgramListAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerActivity playerActivity;
        PlaybackState playbackState = (PlaybackState) obj;
        String title = App2.AppContextHolder.getInstance().getString(R.string.future_show_sheet_search_title);
        ActionMenu menuDialog = new ActionMenu(title, null, false, 6);
        // getProgramme(false) may return null, and the header title is then null.
        CacheEntry currentShow = playbackState.getProgramme(false);
        ActionMenu.menuItemHeader$default(menuDialog, currentShow != null ? currentShow.getTitle() : null, null, 2);
        Iterator<? extends Programme> it = playbackState.streams.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Assigned before the exit check, so the activity is set for show() even when streams
            // is empty and the loop body never runs.
            playerActivity = playbackState.activity;
            if (!hasNext) {
                break;
            }
            Programme next = it.next();
            Channel findChannel = ChannelRepository.findChannel(WorkerPool.channelIndex, next.channelId);
            // Programmes whose channelId is not found in WorkerPool.channelIndex are skipped and
            // get no menu item.
            if (findChannel == null) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            // Label: the spaced date, two spaces, then the start and end times joined by a hyphen.
            sb.append(DateUtils.formatSpacedDate(next.getStartMillis()));
            sb.append("  ");
            sb.append(DateUtils.formatTime(next.getStartMillis()));
            sb.append("-");
            sb.append(DateUtils.formatTime(next.getEndMillis()));
            String sb2 = sb.toString();
            // Details span three lines: display title, channel title, and the minutes until the
            // start, formatted with the activity's resources.
            StringBuilder sb3 = new StringBuilder();
            sb3.append(next.getDisplayTitle());
            sb3.append("\n");
            sb3.append(findChannel.getTitle());
            sb3.append("\n");
            Resources resources = playerActivity.getResources();
            sb3.append(DateUtils.formatRelativeMinutes(next.getStartMillis(), resources));
            String sb4 = sb3.toString();
            ActionMenu.menuItem$default(menuDialog, sb2, sb4, null, false, false, null, null, null, null, null, false, null, null, null, new ProgramSelectAction(playbackState, next, findChannel), 32764);
        }
        menuDialog.show(playerActivity);
        return Unit.INSTANCE;
    }
}
