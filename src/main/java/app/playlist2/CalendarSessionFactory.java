/*
 * Gives main item 4 of SettingItem.Registry a new CalendarSession on every call. The playlist item
 * is only cast, so a wrong argument type throws ClassCastException.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.CalendarSession;
import strings.LookupStrings;

public final class CalendarSessionFactory extends Lambda implements Function1 {
    public static final CalendarSessionFactory INSTANCE = new CalendarSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126654623485183L);
        return new CalendarSession();
    }

    public CalendarSessionFactory() {
        super(1);
    }
}
