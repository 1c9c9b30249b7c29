package settings;

import ba.StringFormatter;
import wl.dair.iptv.R;

/**
 * The launcher-button resource is followed by " (←", the left-position resource and ')'.
 */
public final class LauncherLeftLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final LauncherLeftLabel INSTANCE = new LauncherLeftLabel();
    public LauncherLeftLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        return StringFormatter.format(R.string.launcher_button, builder, " (\u2190 ", R.string.pos_on_left, ')');
    }
}
