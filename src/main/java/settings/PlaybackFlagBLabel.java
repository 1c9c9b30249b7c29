/*
 * Returns the current value of ActionMenus.Defaults.enabledFlag, read on each call. SettingsMenu
 * attaches it to the studio mode toggle.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackFlagBLabel extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final PlaybackFlagBLabel INSTANCE = new PlaybackFlagBLabel();
    public PlaybackFlagBLabel() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return ActionMenus.Defaults.enabledFlag;
    }

}
