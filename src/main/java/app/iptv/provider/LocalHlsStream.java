/*
 * Builds a playlist URL for a local HLS server from a fixed or configured address and a configured
 * credential.
 */
package app.iptv.provider;

import android.net.Uri;


import kotlin.text.StringsKt;


public final class LocalHlsStream extends UrlPlaylistSource {
    public final String address;

    @Override
    public final Uri getSourceUri() {
        String address = this.address;
        // The constructor address wins and the settings url is the fallback; if both are null
        // there is no source.
        if (address == null && (address = getSettings().url) == null) {
            return null;
        }
        String hostAndPort = StringsKt.contains(address, ':', false) ? address : address.concat(":8000");
        String finalAddress = StringsKt.contains(hostAndPort, "://", false) ? hostAndPort : "http://" + hostAndPort;
        if (!StringsKt.contains(finalAddress, "m3u8", false)) {
            if (!StringsKt.endsWith(finalAddress, '/', false)) {
                finalAddress = finalAddress + "/";
            }
            finalAddress = finalAddress + "playlist.m3u8";
        }
        String credentials = getSettings().token;
        // Without a credential no Uri is produced, even when the address is valid.
        if (credentials == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(finalAddress).buildUpon();
        // A credential containing a colon goes in the auth parameter, any other in the token
        // parameter.
        if (StringsKt.contains(credentials, ':', false)) {
            builder.appendQueryParameter("auth", credentials);
        } else {
            builder.appendQueryParameter("token", credentials);
        }
        Uri fixedUri = builder.build();
        return fixedUri;
    }

    @Override
    public final int getIndex() {
        return 1;
    }

    public LocalHlsStream(String address) {
        super(null, null, null, null, 31);
        this.address = address;
    }
}
