/*
 * Supplies the localized player_menu_set_pause_on_title string, looked up through the application
 * context on each call.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseOnTitle extends Lambda implements Function0 {
    public static final PauseOnTitle INSTANCE = new PauseOnTitle();

    public PauseOnTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return App2.AppContextHolder.getInstance().getString(R.string.player_menu_set_pause_on_title);
    }
}
