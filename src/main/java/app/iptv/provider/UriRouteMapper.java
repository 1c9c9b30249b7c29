/*
 * Turns a channel's catchup source URL into CatchupUrlBuilder parts; RemoteStream passes the
 * single instance to its builders.
 */
package app.iptv.provider;

import android.net.Uri;

import app.catalog.Channel;
import app.playlist2.CatchupUrlBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class UriRouteMapper extends Lambda implements Function1 {
    public static final UriRouteMapper INSTANCE = new UriRouteMapper();

    public UriRouteMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;

        LookupStrings.get(-78628299181311L);
        String raw = channel.catchupSource;
        Uri uri = Uri.parse(raw);
        String host = uri.getHost();
        String region = uri.getPathSegments().get(2);
        String token = uri.getPathSegments().get(1);
        CatchupUrlBuilder.UrlParts parts = new CatchupUrlBuilder.UrlParts(20, host, region, token);
        return parts;
    }
}
