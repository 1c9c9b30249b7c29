/*
 * Supplies the title of an action taking an ActionContext: it returns ResourceLookup.getString for
 * R.string.menu_settings. The launcher's SettingsTitle uses the same resource, so the action and
 * the launcher entry share one label.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import settings.ActionContext;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class SettingsTitleProvider extends Lambda implements Function1 {
    public static final SettingsTitleProvider INSTANCE = new SettingsTitleProvider();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-161065901460735L);
        App2 app = App2.instance;
        return ac.ResourceLookup.getString(R.string.menu_settings, -161083081329919L);
    }

    public SettingsTitleProvider() {
        super(1);
    }
}
