package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Heading text for the extended section, read from resources on every call.
 */
public final class ExtendedSettingsLabel extends qa.h_2 implements pa.l_2<ActionContext, String> {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();
    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.settings_extended);
    }

}
