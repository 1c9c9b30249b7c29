/*
 * Supplies the raw player_menu_pip_title string without the hyphen spacing that PipItemState
 * applies.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PipTitle extends Lambda implements Function0 {
    public static final PipTitle INSTANCE = new PipTitle();

    public PipTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return App2.AppContextHolder.getInstance().getString(R.string.player_menu_pip_title);
    }
}
