/*
 * Builds a URL from a playlist item's token each time it is invoked, and returns null when the
 * token is missing. One of the parameters is chosen according to the configured stream format.
 */
package app.playlist2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.core.HttpRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import strings.LookupStrings;

public final class TimeshiftUrlProvider extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem params;

    public TimeshiftUrlProvider(PlaylistManager.PlaylistItem playlistItem) {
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
        HttpRequest request = HttpRequest.QueryFactory.create(LookupStrings.get(-126719047994623L), true, null, 4);
        request.addParam(LookupStrings.get(-126774882569471L), false);
        // If the streamFormat setting equals "ts", one lookup string is used; any other value
        // selects the other one.
        request.addParam(LookupStrings.get(Intrinsics.areEqual(AppSettings.streamFormat.getString(true), "ts") ? -126813537275135L : -126839307078911L), false);
        // The token gets a fixed suffix appended and is then added as the last parameter.
        request.addParam(str.concat(LookupStrings.get(-126856486948095L)), false);
        build = request.build();
        return build;
    }
}
