/*
 * Creates a new XmlPlaylistSlice from its own looked-up string for main item 33.
 * XmlPlaylistSliceFactory passes null in that slot, and Factory3 passes another string.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.XmlPlaylistSlice;
import strings.LookupStrings;

public final class XmlPlaylistSliceFactory2 extends Lambda implements Function1 {
    public static final XmlPlaylistSliceFactory2 INSTANCE = new XmlPlaylistSliceFactory2();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126164997213439L);
        return new XmlPlaylistSlice(LookupStrings.get(-126177882115327L));
    }

    public XmlPlaylistSliceFactory2() {
        super(1);
    }
}
