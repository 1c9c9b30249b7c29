package app.iptv.provider;

import android.net.Uri;

import app.actions4.UpdateHelper;
import app.playlist2.PlaylistManager;

/**
 * Base of the named preset services of the provider list. Their service addresses are hidden
 * strings, so a preset reads its playlist like a URL playlist: from the address the user entered,
 * else from the preset's own default address.
 */
public class PresetSource extends UrlPlaylistSource {
    public final String address;

    public PresetSource(String address) {
        super(null, null, null, null, 31);
        this.address = address;
    }

    @Override
    public Uri getSourceUri() {
        PlaylistManager.PlaylistItem settings = getSettings();
        String url = settings != null && settings.url != null ? settings.url : this.address;
        if (url == null) {
            return null;
        }
        return Uri.parse(UpdateHelper.withScheme(UpdateHelper.INSTANCE, url));
    }
}
