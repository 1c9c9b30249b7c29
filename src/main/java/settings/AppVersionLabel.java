package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * The app's name and version, for the About section.
 */
public final class AppVersionLabel extends Lambda<String> implements Function1<ActionContext, String> {
    public static final AppVersionLabel INSTANCE = new AppVersionLabel();

    public AppVersionLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext context) {
        App2 app = App2.AppContextHolder.get();
        return app.getString(R.string.app_name) + " " + app.getVersionName();
    }
}
