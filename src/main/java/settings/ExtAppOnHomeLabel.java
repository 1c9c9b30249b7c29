package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the external-app-on-home entry, read from resources on every call.
 */
public final class ExtAppOnHomeLabel extends qa.h_2 implements pa.l_2<ActionContext, String> {
    public static final ExtAppOnHomeLabel INSTANCE = new ExtAppOnHomeLabel();
    public ExtAppOnHomeLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.cfg_ext_app_on_home);
    }

}
