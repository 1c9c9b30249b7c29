/*
 * Returns a fresh HallSession for main item 2, the item built with three keys and three aliases.
 * The playlist item is only cast, never read.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.HallSession;
import strings.LookupStrings;

public final class HallSessionFactory extends Lambda implements Function1 {
    public static final HallSessionFactory INSTANCE = new HallSessionFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125920184077567L);
        return new HallSession();
    }

    public HallSessionFactory() {
        super(1);
    }
}
