package app.iptv.provider;

import android.net.Uri;

import app.actions4.UpdateHelper;
import app.playlist2.PlaylistManager;

/**
 * Stand-by source of an Xtream-style account: the server's M3U export of the same account,
 * read as an ordinary URL playlist. XtreamProvider switches to it when its API gives no
 * channels.
 */
public final class FallbackProvider extends UrlPlaylistSource {

    public FallbackProvider(int mask) {
        super(null, null, null, null, 31);
    }

    @Override
    public final Uri getSourceUri() {
        PlaylistManager.PlaylistItem settings = getSettings();
        if (settings == null || settings.url == null || settings.login == null || settings.pass == null) {
            return null;
        }
        Uri base = Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, settings.url));
        return base.buildUpon()
                .path("get.php")
                .clearQuery()
                .appendQueryParameter("username", settings.login)
                .appendQueryParameter("password", settings.pass)
                .appendQueryParameter("type", "m3u_plus")
                .appendQueryParameter("output", "ts")
                .build();
    }
}
