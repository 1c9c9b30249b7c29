/*
 * Supplies the picture-in-picture toggle's title by reading the player_menu_pip_title string
 * resource from the application context on every invocation.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PipTitleLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final PipTitleLabel INSTANCE = new PipTitleLabel();
    public PipTitleLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.player_menu_pip_title);
    }

}
