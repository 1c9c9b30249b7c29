/*
 * Supplies the player selection title by reading player_select_screen_main from the application
 * context. SettingsMenu also uses it as the root item's title.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PlayerSelectLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final PlayerSelectLabel INSTANCE = new PlayerSelectLabel();
    public PlayerSelectLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.player_select_screen_main);
    }
}
