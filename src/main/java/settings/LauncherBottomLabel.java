package settings;

import ba.StringFormatter;
import wl.dair.iptv.R;

/**
 * The launcher-button resource is followed by " (↓", the center-bottom resource and ')'.
 */
public final class LauncherBottomLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final LauncherBottomLabel INSTANCE = new LauncherBottomLabel();
    public LauncherBottomLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        return StringFormatter.format(R.string.launcher_button, builder, " (\u2193 ", R.string.pos_center_bottom, ')');
    }
}
