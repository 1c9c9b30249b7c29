/*
 * Supplies the vertical view toggle's title by reading the use_vertical_view_on_phone string
 * resource from the application context each time.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class VerticalViewLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final VerticalViewLabel INSTANCE = new VerticalViewLabel();
    public VerticalViewLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.use_vertical_view_on_phone);
    }
}
