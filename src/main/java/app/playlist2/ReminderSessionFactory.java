package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.ReminderSession;
import strings.LookupStrings;

/**
 * Factory for main item 7: each call returns a new ReminderSession, and the item is only cast.
 */
public final class ReminderSessionFactory extends Lambda implements Function1 {
    public static final ReminderSessionFactory INSTANCE = new ReminderSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-126886551719167L);
        return new ReminderSession();
    }

    public ReminderSessionFactory() {
        super(1);
    }
}
