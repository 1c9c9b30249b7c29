package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Submenu title for the module toggles, read from resources on every call.
 */
public final class EnabledModulesLabel extends qa.h_2 implements pa.l_2<ActionContext, String> {
    public static final EnabledModulesLabel INSTANCE = new EnabledModulesLabel();
    public EnabledModulesLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.enabled_modules);
    }
}
