/*
 * Builds a stream address from a playlist item's token when invoked. It starts a query-style
 * HttpRequest and appends the host, then the token, then a fixed suffix, and returns the built
 * result. It returns null when the item has no token.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;
import app.core.HttpRequest;

public final class StreamUriBuilder extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem trackInfo;

    public StreamUriBuilder(PlaylistManager.PlaylistItem info) {
        super(0);
        this.trackInfo = info;
    }

    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem item = trackInfo;
        String token = item.token;
        if (token != null) {
            String host = item.server;
            // When the item has no server of its own, the host comes from the shared string
            // lookup.
            if (host == null) {
                host = LookupStrings.get(-125761270287615L);
            }

            HttpRequest request = HttpRequest.QueryFactory.create(
                    LookupStrings.get(-125795630025983L),
                    true,
                    null,
                    4
            );
            // The append order sets the layout of the result: host first, then token, then the
            // closing suffix.
            request.append(host, false);
            request.append(token, false);
            request.append(LookupStrings.get(-125851464600831L), false);

            return request.build();
        }

        return null;
    }
}
