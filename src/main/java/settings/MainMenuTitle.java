package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Title of the main settings menu.
 */
public final class MainMenuTitle extends Lambda<String> implements Function1<ActionContext, String> {
    public static final MainMenuTitle INSTANCE = new MainMenuTitle();

    public MainMenuTitle() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext context) {
        return App2.AppContextHolder.get().getString(R.string.menu_settings);
    }
}
