/*
 * Builds the base HTTP address of an XtreamProvider each time it is invoked. It prefers the host
 * with its port, then the host alone, then the settings URL after UpdateHelper adds a scheme. It
 * returns null when neither a host nor a settings URL is set.
 */
package app.iptv.provider;

import app.actions4.UpdateHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseUrlSupplier extends Lambda<String> implements Function0<String> {
    public final XtreamProvider server;

    public BaseUrlSupplier(XtreamProvider serverEntry) {
        super(0);
        this.server = serverEntry;
    }

    @Override
    public final String invoke() {
        XtreamProvider server = this.server;
        String host = server.host;
        if (host != null) {
            Integer port = server.port;
            if (port != null) {
                return "http://" + host + ":" + port;
            }
        }
        String url;
        if (host != null) {
            url = "http://" + host;
        } else if (server.getSettings().url != null) {
            UpdateHelper updateHelper = UpdateHelper.INSTANCE;
            String settingsUrl = server.getSettings().url;
            url = UpdateHelper.withScheme(updateHelper, settingsUrl == null ? "" : settingsUrl);
        } else {
            url = null;
        }
        return url;
    }

}
