package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the studio-mode toggle, read from resources on every call.
 */
public final class StudioModeLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final StudioModeLabel INSTANCE = new StudioModeLabel();
    public StudioModeLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.studio_mode_title);
    }
}
