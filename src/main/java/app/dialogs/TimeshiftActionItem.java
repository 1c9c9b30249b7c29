/*
 * Handles the timeshift menu item. In mode 0 it shows a two-choice menu whose actions receive the
 * state. In any other mode it restarts playback of the current show, channel and bookmark.
 */
package app.dialogs;

import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeshiftActionItem extends Lambda implements Function1 {
    public static final TimeshiftActionItem INSTANCE = new TimeshiftActionItem();

    public TimeshiftActionItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        if (playbackState.mode == 0) {
            // The menu title joins the timeshift label and its "on" details with ". ".
            StringBuilder sb = new StringBuilder();
            sb.append(App2.AppContextHolder.getInstance().getString(R.string.player_menu_timeshift));
            sb.append(". ");
            sb.append(App2.AppContextHolder.getInstance().getString(R.string.player_menu_timeshift_on_details));
            String sb2 = sb.toString();
            ActionMenu menuDialog = new ActionMenu(sb2, null, false, 6);
            // The first choice runs a FormatterAction and the second a ResumeFromCurrentAction,
            // both given the same PlaybackState.
            ActionMenu.menuItem$default(menuDialog, App2.AppContextHolder.getInstance().getString(R.string.archive_auto_seek_no), null, null, false, false, null, null, null, null, null, false, null, null, null, new FormatterAction(playbackState), 32766);
            ActionMenu.menuItem$default(menuDialog, App2.AppContextHolder.getInstance().getString(R.string.pla_timeshift_from_current), null, null, false, false, null, null, null, null, null, false, null, null, null, new ResumeFromCurrentAction(playbackState), 32766);
            menuDialog.show(playbackState.activity);
        } else {
            // Unlike ShowPlaybackModeAction, which passes null, this call passes the current show.
            PlayerActivity.playChannelDefaults(playbackState.activity, 0, playbackState.show, playbackState.channel, playbackState.bookmark, 0, 0L, false, 112);
        }
        return Unit.INSTANCE;
    }
}
