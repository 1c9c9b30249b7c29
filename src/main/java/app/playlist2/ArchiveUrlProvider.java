/*
 * Builds a request URL from a playlist item's login and password each time it is invoked. It
 * returns null when either credential is missing, so callers must handle a null result.
 */
package app.playlist2;

import app.core.HttpRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ArchiveUrlProvider extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem params;

    public ArchiveUrlProvider(PlaylistManager.PlaylistItem playlistItem) {
        super(0);
        this.params = playlistItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The request is created before the null checks, so a missing credential just drops it.
        // Parameters are added in a fixed order: login, password, then one constant lookup string.
        HttpRequest request = HttpRequest.QueryFactory.create(LookupStrings.get(-126547249302783L), false, null, 6);
        PlaylistManager.PlaylistItem playlistItem = this.params;
        String str = playlistItem.login;
        if (str == null) {
            return null;
        }
        request.addParam(str, false);
        String str2 = playlistItem.pass;
        if (str2 == null) {
            return null;
        }
        request.addParam(str2, false);
        request.addParam(LookupStrings.get(-126603083877631L), false);
        return request.build();
    }
}
