package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the picture-in-picture toggle, read from resources on every call.
 */
public final class PipTitleLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final PipTitleLabel INSTANCE = new PipTitleLabel();
    public PipTitleLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.player_menu_pip_title);
    }

}
