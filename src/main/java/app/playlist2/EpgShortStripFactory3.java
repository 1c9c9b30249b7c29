/*
 * Creates a new EpgShortStrip from its own looked-up string and false for main item 36.
 * EpgShortStripFactory passes true in the same slot for item 14.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.EpgShortStrip;
import strings.LookupStrings;

public final class EpgShortStripFactory3 extends Lambda implements Function1 {
    public static final EpgShortStripFactory3 INSTANCE = new EpgShortStripFactory3();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126469939891455L);
        return new EpgShortStrip(LookupStrings.get(-126482824793343L), false);
    }

    public EpgShortStripFactory3() {
        super(1);
    }
}
