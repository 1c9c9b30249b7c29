/*
 * Supplies the studio mode toggle's title by reading the studio_mode_title string resource from
 * the application context on every invocation.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class StudioModeLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final StudioModeLabel INSTANCE = new StudioModeLabel();
    public StudioModeLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.studio_mode_title);
    }
}
