/*
 * Builds the left launcher-button title from the launcher_button and pos_on_left strings,
 * re-reading both resources on each call.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class LauncherLeftLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final LauncherLeftLabel INSTANCE = new LauncherLeftLabel();
    public LauncherLeftLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        // With "Launcher button" and "On the left", the result is "Launcher button (← On the
        // left)", with a left arrow placed inside the parentheses.
        return builder.append(App2.AppContextHolder.get().getString(R.string.launcher_button)).append(" (\u2190 ").append(App2.AppContextHolder.get().getString(R.string.pos_on_left)).append(')').toString();
    }
}
