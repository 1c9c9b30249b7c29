/*
 * Returns the current value of ActionMenus.Defaults.extAppsAvailable, read on each call.
 * SettingsMenu attaches it to the external-app-on-home row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackFlagLabel extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final PlaybackFlagLabel INSTANCE = new PlaybackFlagLabel();
    public PlaybackFlagLabel() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return ActionMenus.Defaults.extAppsAvailable;
    }

}
