/*
 * Supplies the localized player_menu_show_timetable_title string, looked up through the
 * application context on each call rather than cached.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimetableTitle extends Lambda implements Function0 {
    public static final TimetableTitle INSTANCE = new TimetableTitle();

    public TimetableTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return App2.AppContextHolder.getInstance().getString(R.string.player_menu_show_timetable_title);
    }
}
