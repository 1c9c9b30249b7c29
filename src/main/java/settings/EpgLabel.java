package settings;

import ba.StringFormatter;
import wl.dair.iptv.R;

/**
 * Built as the EPG resource, then ": ", the loading resource, and an ellipsis character, using a
 * fresh builder on each call.
 */
public final class EpgLabel extends qa.h_2 implements pa.l_2<ActionContext, String>  {
    public static final EpgLabel INSTANCE = new EpgLabel();
    public EpgLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        return StringFormatter.format(R.string.settings_epg, builder, ": ", R.string.loading_data, '\u2026');
    }

}
