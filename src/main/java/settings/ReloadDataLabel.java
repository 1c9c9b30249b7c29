package settings;

import ba.StringFormatter;
import wl.dair.iptv.R;

/**
 * A fresh StringBuilder on each call keeps text from one label out of the next. Two resources are
 * joined with " (" and ')'.
 */
public final class ReloadDataLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final ReloadDataLabel INSTANCE = new ReloadDataLabel();
    public ReloadDataLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        return StringFormatter.format(R.string.reload_data, builder, " (", R.string.settings_provider, ')');
    }

}
