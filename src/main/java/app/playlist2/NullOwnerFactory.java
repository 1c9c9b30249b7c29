/*
 * Ignores the passed playlist item and returns a new LocalHlsStream built with a null argument,
 * after a LookupStrings call whose result is not kept; shared through INSTANCE.
 */
package app.playlist2;

import strings.LookupStrings;
import app.iptv.provider.LocalHlsStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class NullOwnerFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final NullOwnerFactory INSTANCE = new NullOwnerFactory();

    public NullOwnerFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        LookupStrings.get(-124232261930239L);
        return new LocalHlsStream(null);
    }
}
