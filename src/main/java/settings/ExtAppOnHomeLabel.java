/*
 * Supplies the title of the external-app-on-home entry by reading the cfg_ext_app_on_home string
 * resource from the application context every time the menu asks for it.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ExtAppOnHomeLabel extends Lambda<String> implements Function1<ActionContext, String> {
    public static final ExtAppOnHomeLabel INSTANCE = new ExtAppOnHomeLabel();
    public ExtAppOnHomeLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.cfg_ext_app_on_home);
    }

}
