package app.net;

import java.util.Iterator;
import java.util.Map;

import app.catalog.Channel;
import app.playlist2.ProviderBase;

/**
 * The user agent a stream request sends: the one the caller passes, else a "User-Agent" among the
 * request headers (taken out of them, since the data source sets it itself), else the channel's or
 * provider's "ua", else the engine's own default, else the system's.
 */
public final class StreamUrls {

    public static String buildUrl(ProviderBase provider, String userAgent, Map<String, String> headers, Channel channel, String defaultAgent) {
        if (userAgent != null && !userAgent.isEmpty()) {
            return userAgent;
        }
        if (headers != null) {
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> header = iterator.next();
                if ("User-Agent".equalsIgnoreCase(header.getKey()) && header.getValue() != null) {
                    iterator.remove();
                    return header.getValue();
                }
            }
        }
        String providerAgent = provider != null ? provider.getUserAgent(channel) : null;
        if (providerAgent != null) {
            return providerAgent;
        }
        if (defaultAgent != null) {
            return defaultAgent;
        }
        String systemAgent = System.getProperty("http.agent");
        return systemAgent != null ? systemAgent : "";
    }
}
