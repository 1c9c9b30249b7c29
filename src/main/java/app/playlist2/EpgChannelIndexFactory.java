/*
 * Returns a fresh EpgChannelIndex for main item 31 on every call. The incoming playlist item is
 * cast and otherwise not read, so a wrong type throws.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.EpgChannelIndex;
import strings.LookupStrings;

public final class EpgChannelIndexFactory extends Lambda implements Function1 {
    public static final EpgChannelIndexFactory INSTANCE = new EpgChannelIndexFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126023263292671L);
        return new EpgChannelIndex();
    }

    public EpgChannelIndexFactory() {
        super(1);
    }
}
