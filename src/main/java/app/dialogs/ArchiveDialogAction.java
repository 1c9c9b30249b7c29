package app.dialogs;

import android.app.Activity;

import app.actions4.DateUtils;
import app.catalog.Programme;
import app.core.AppConfig;
import app.epg.CacheEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dialog of one programme picked in a guide or a search (not the send-to-device action of the
 * same name in app.actions4): its time, title and description, and for a programme that has
 * started, playing it from the archive (PlayerLauncher).
 */
public final class ArchiveDialogAction {
    public final Programme programme;
    public final Activity activity;
    public final Request request;

    /** What the dialog shows: the programme's EPG entry, read when the dialog opens. */
    public static final class Request {
        public final Programme programme;
        public CacheEntry entry;

        public Request(Programme programme) {
            this.programme = programme;
        }
    }

    public ArchiveDialogAction(Programme programme, Activity activity) {
        this.programme = programme;
        this.activity = activity;
        this.request = new Request(programme);
    }

    public final void show() {
        request.entry = programme.toCalendarEvent();
        new ShowPlayerTask(this).invoke();
    }

    public static final class Dialogs {
        private Dialogs() {
        }

        /**
         * Shows the entry; onClose runs when the dialog is left with back, onPlay(programme,
         * channel) when the programme is played (the channel is found from the programme).
         */
        public static void show(Activity activity, CacheEntry entry, Function0 onClose, Function2 onPlay) {
            ActionMenu menu = new ActionMenu(entry.title, onClose, false);
            ActionMenu.addInfo(menu, DateUtils.formatSpacedDate(entry.start) + "  " + DateUtils.formatTime(entry.start)
                    + "-" + DateUtils.formatTime(entry.end), null, 2);
            if (entry.subtitle != null) {
                ActionMenu.addInfo(menu, entry.subtitle, null, 2);
            }
            if (entry.description != null) {
                ActionMenu.addInfo(menu, entry.description, null, 2);
            }
            if (entry.start <= System.currentTimeMillis() + AppConfig.timeOffset && onPlay instanceof PlayerLauncher) {
                Programme programme = ((PlayerLauncher) onPlay).action.programme;
                ActionMenu.addItem(menu, activity.getString(wl.dair.iptv.R.string.menu_archive), null, null, false,
                        false, null, null, null, null, null, true, null, null, null, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                onPlay.invoke(programme, null);
                                return Unit.INSTANCE;
                            }
                        }, 30718);
            }
            menu.show(activity);
        }
    }
}
