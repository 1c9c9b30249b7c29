/*
 * Supplies a short server label from the provider's configured server name. An unset or blank name
 * becomes null, and the result goes through StringUtils.truncate with a limit of 5.
 */
package app.iptv.provider;

import app.util.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerNameSupplier extends Lambda<String> implements Function0<String> {
    public final XtreamProvider provider;

    public ServerNameSupplier(XtreamProvider xtreamProvider) {
        super(0);
        this.provider = xtreamProvider;
    }

    @Override
    public final String invoke() {
        return StringUtils.truncate(StringUtils.nullIfBlank(this.provider.getSettings().serverName.getOrDefault("")), 5);
    }
}
