/*
 * Creates a new EpgShortStrip from a looked-up string and true for main item 14.
 * EpgShortStripFactory2 and EpgShortStripFactory3 use other strings and pass false instead.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.EpgShortStrip;
import strings.LookupStrings;

public final class EpgShortStripFactory extends Lambda implements Function1 {
    public static final EpgShortStripFactory INSTANCE = new EpgShortStripFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124919456697599L);
        return new EpgShortStrip(LookupStrings.get(-81875294457087L), true);
    }

    public EpgShortStripFactory() {
        super(1);
    }
}
