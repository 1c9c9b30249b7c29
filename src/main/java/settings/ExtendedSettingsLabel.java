/*
 * Supplies the header title for the extended settings section by reading the settings_extended
 * string resource from the application context each time the header is rendered.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ExtendedSettingsLabel extends Lambda<String> implements Function1<ActionContext, String> {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();
    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.settings_extended);
    }

}
