/*
 * Builds a new UrlPlaylistSource per call whose URL provider is a TimeshiftUrlProvider over the
 * given playlist item. Main item 37 of SettingItem.Registry uses the shared INSTANCE.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

public final class GuideDownloadFactory extends Lambda implements Function1 {
    public static final GuideDownloadFactory INSTANCE = new GuideDownloadFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126633148648703L);
        return new UrlPlaylistSource(null, null, null, new TimeshiftUrlProvider(item), 15);
    }

    public GuideDownloadFactory() {
        super(1);
    }
}
