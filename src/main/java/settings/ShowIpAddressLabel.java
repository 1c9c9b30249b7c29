/*
 * Supplies the show-IP toggle's title by reading the show_ip_address string resource from the
 * application context each time the row is drawn.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ShowIpAddressLabel extends Lambda<String> implements Function1<ActionContext, String> {
    public static final ShowIpAddressLabel INSTANCE = new ShowIpAddressLabel();

    public ShowIpAddressLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        return App2.AppContextHolder.getContext().getString(R.string.show_ip_address);
    }
}
