/*
 * Creates a new XmlPlaylistSlice from its own looked-up string for main item 34.
 * XmlPlaylistSliceFactory passes null in that slot, and Factory2 passes another string.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XmlPlaylistSlice;
import strings.LookupStrings;

public final class XmlPlaylistSliceFactory3 extends Lambda implements Function1 {
    public static final XmlPlaylistSliceFactory3 INSTANCE = new XmlPlaylistSliceFactory3();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126289551265023L);
        return new XmlPlaylistSlice(LookupStrings.get(-126302436166911L));
    }

    public XmlPlaylistSliceFactory3() {
        super(1);
    }
}
