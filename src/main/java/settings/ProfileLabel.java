/*
 * Returns ActionMenus.Defaults.chromecastAvailable as read at call time. SettingsMenu attaches it
 * to the Chromecast toggle.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileLabel extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
    public static final ProfileLabel INSTANCE = new ProfileLabel();
    public ProfileLabel() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return ActionMenus.Defaults.chromecastAvailable;
    }

}
