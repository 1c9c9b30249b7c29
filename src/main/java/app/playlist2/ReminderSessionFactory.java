package app.playlist2;

import app.iptv.provider.ReminderSession;
import strings.LookupStrings;

/**
 * Factory for main item 7: each call returns a new ReminderSession, and the item is only cast.
 */
public final class ReminderSessionFactory extends qa.h_2 implements pa.l_2 {
    public static final ReminderSessionFactory INSTANCE = new ReminderSessionFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-126886551719167L);
        return new ReminderSession();
    }

    public ReminderSessionFactory() {
        super(1);
    }
}
