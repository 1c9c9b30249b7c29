/*
 * Creates a new EpgShortStrip from its own looked-up string and false for main item 35. Only that
 * string separates it from EpgShortStripFactory3, which serves item 36.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.EpgShortStrip;
import strings.LookupStrings;

public final class EpgShortStripFactory2 extends Lambda implements Function1 {
    public static final EpgShortStripFactory2 INSTANCE = new EpgShortStripFactory2();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126409810349311L);
        return new EpgShortStrip(LookupStrings.get(-126422695251199L), false);
    }

    public EpgShortStripFactory2() {
        super(1);
    }
}
