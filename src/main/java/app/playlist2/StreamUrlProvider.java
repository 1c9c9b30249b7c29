/*
 * Builds a stream URL from a playlist item's token each time it is invoked, and returns null when
 * the item has no token.
 */
package app.playlist2;

import android.net.Uri;

import app.core.HttpRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class StreamUrlProvider extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem params;

    public StreamUrlProvider(PlaylistManager.PlaylistItem playlistItem) {
        super(0);
        this.params = playlistItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Uri build;
        String str = this.params.token;
        if (str == null) {
            return null;
        }
        // The token is added as the third of four parameters; the other three are fixed lookup
        // strings added in the order shown.
        HttpRequest request = HttpRequest.QueryFactory.create(LookupStrings.get(-126036148194559L), true, null, 4);
        request.addParam(LookupStrings.get(-126070507932927L), false);
        request.addParam(LookupStrings.get(-126083392834815L), false);
        request.addParam(str, false);
        request.addParam(LookupStrings.get(-126096277736703L), false);
        build = request.build();
        return build;
    }
}
