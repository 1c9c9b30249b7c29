/*
 * Builds the live playlist URI from a looked-up base URL and four path segments, the third being
 * the slug from settings. A null or blank slug returns null instead of a URI. The constructor sets
 * catchupType to PlaylistConstants.liveType.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;

import app.core.HttpRequest;
import app.playlist.PlaylistConstants;
import kotlin.text.StringsKt;

public final class LiveUriBuilder extends UrlPlaylistSource {
    public LiveUriBuilder() {
        super(null, null, null, null, 31);
        this.catchupType = PlaylistConstants.liveType;
    }

    @Override
    public Uri getSourceUri() {
        String a = getSettings().slug;
        if (a == null || StringsKt.isBlank(a)) {
            return null;
        }
        HttpRequest b = HttpRequest.QueryFactory.fromUrl(LookupStrings.get(-93944152558847L), false, null, 6);
        b.appendPath(LookupStrings.get(-93995692166399L), false);
        b.appendPath(LookupStrings.get(-94017167002879L), false);
        b.appendPath(getSettings().slug, false);
        b.appendPath(LookupStrings.get(-94025756937471L), false);
        return b.toUri();
    }
}
