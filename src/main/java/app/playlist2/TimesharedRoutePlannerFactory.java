/*
 * Returns a fresh TimesharedRoutePlannerSource for main item 13 on each call. The playlist item is
 * only cast, so the shared INSTANCE keeps no per-item state.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.TimesharedRoutePlannerSource;
import strings.LookupStrings;

public final class TimesharedRoutePlannerFactory extends Lambda implements Function1 {
    public static final TimesharedRoutePlannerFactory INSTANCE = new TimesharedRoutePlannerFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124906571795711L);
        return new TimesharedRoutePlannerSource();
    }

    public TimesharedRoutePlannerFactory() {
        super(1);
    }
}
