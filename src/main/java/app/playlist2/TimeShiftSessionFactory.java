/*
 * Returns a fresh TimeShiftSession for main item 9, the only main item whose kind, 192, survives
 * its mask. The playlist item is only cast.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.TimeShiftSession;
import strings.LookupStrings;

public final class TimeShiftSessionFactory extends Lambda implements Function1 {
    public static final TimeShiftSessionFactory INSTANCE = new TimeShiftSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-124709003300095L);
        return new TimeShiftSession();
    }

    public TimeShiftSessionFactory() {
        super(1);
    }
}
