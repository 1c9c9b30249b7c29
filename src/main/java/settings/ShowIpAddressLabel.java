package settings;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * Label for the show-IP toggle, read from resources on every call so it follows the current
 * locale.
 */
public final class ShowIpAddressLabel extends qa.h_2 implements pa.l_2<ActionContext, String> {
    public static final ShowIpAddressLabel INSTANCE = new ShowIpAddressLabel();

    public ShowIpAddressLabel() {
        super(1);
    }

    @Override
    public final String b(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.show_ip_address);
    }
}
