/*
 * Builds a request URI for one playlist item from its token, or null when the item has no token.
 */
package app.playlist2;

import android.net.Uri;

import app.core.HttpRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ReleaseUriSupplier extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem config;

    public ReleaseUriSupplier(PlaylistManager.PlaylistItem playlistItem) {
        super(0);
        this.config = playlistItem;
    }

    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem playlistItem = this.config;
        String str = playlistItem.token;
        Uri uri = null;
        // The token is read at call time, so later changes to the item are seen. When present, the
        // token plus a looked-up suffix becomes the single added parameter.
        if (str != null) {
            HttpRequest create = HttpRequest.QueryFactory.create(LookupStrings.get(-124820672449791L), false, null, 6);
            create.addParam(playlistItem.token + LookupStrings.get(-124876507024639L), false);
            uri = create.toUri();
        }
        return uri;
    }
}
