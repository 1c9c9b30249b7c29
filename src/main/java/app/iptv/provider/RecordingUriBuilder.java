/*
 * Builds a source URI from a looked-up base URL. It appends one fixed segment, then the settings
 * name and logo joined by a colon, then two more fixed segments. Only the joined segment is passed
 * true to appendPath. If name or logo is null, null is returned. getCookies returns the same
 * looked-up string for every channel.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;

import app.core.HttpRequest;
import app.catalog.Channel;

public final class RecordingUriBuilder extends UrlPlaylistSource {
    public RecordingUriBuilder() {
        super(Integer.valueOf(3), null, null, null, 30);
    }

    @Override
    public Uri getSourceUri() {
        String a = getSettings().name;
        if (a == null) {
            return null;
        }
        String a2 = getSettings().logo;
        if (a2 == null) {
            return null;
        }
        HttpRequest b = HttpRequest.QueryFactory.fromUrl(LookupStrings.get(-93815303539967L), false, null, 6);
        b.appendPath(LookupStrings.get(-93858253212927L), false);
        // For name "a" and logo "b" this segment is "a:b".
        b.appendPath(a + ":" + a2, true);
        b.appendPath(LookupStrings.get(-93866843147519L), false);
        b.appendPath(LookupStrings.get(-93875433082111L), false);
        return b.toUri();
    }

    @Override
    public String getCookies(Channel channel) {
        return LookupStrings.get(-93931267656959L);
    }
}
