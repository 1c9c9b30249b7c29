/*
 * Provides the title of the enabled-modules submenu by reading the enabled_modules string resource
 * through the application context holder each time it is invoked, never caching it.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class EnabledModulesLabel extends Lambda<String> implements Function1<ActionContext, String> {
    public static final EnabledModulesLabel INSTANCE = new EnabledModulesLabel();
    public EnabledModulesLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.enabled_modules);
    }
}
