/*
 * Supplies the launcher mode toggle's title by reading the launcher_mode string resource from the
 * application context each time the row is drawn.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class LauncherModeLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final LauncherModeLabel INSTANCE = new LauncherModeLabel();
    public LauncherModeLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.launcher_mode);
    }
}
