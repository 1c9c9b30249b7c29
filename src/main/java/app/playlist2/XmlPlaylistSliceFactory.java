/*
 * Creates a new XmlPlaylistSlice with a null argument for main item 19. XmlPlaylistSliceFactory2
 * and XmlPlaylistSliceFactory3 pass looked-up strings instead.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XmlPlaylistSlice;
import strings.LookupStrings;

public final class XmlPlaylistSliceFactory extends Lambda implements Function1 {
    public static final XmlPlaylistSliceFactory INSTANCE = new XmlPlaylistSliceFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125056895651071L);
        return new XmlPlaylistSlice(null);
    }

    public XmlPlaylistSliceFactory() {
        super(1);
    }
}
