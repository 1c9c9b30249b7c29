/*
 * Builds a new UrlPlaylistSource per call whose URL provider is an ArchiveUrlProvider over the
 * given playlist item. SettingItem.Registry uses the shared INSTANCE for main item 6.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

public final class ArchiveDownloadFactory extends Lambda implements Function1 {
    public static final ArchiveDownloadFactory INSTANCE = new ArchiveDownloadFactory();

    @Override
    public final Object invoke(Object o) {
        // A non-null argument that is not a PlaylistItem throws ClassCastException here.
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126877961784575L);
        return new UrlPlaylistSource(null, null, null, new ArchiveUrlProvider(item), 15);
    }

    public ArchiveDownloadFactory() {
        super(1);
    }
}
