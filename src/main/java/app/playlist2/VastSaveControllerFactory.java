package app.playlist2;

import app.iptv.provider.VastSaveController;
import strings.LookupStrings;

/**
 * Factory for main item 3: each call returns a new VastSaveController, and the item is only cast.
 */
public final class VastSaveControllerFactory extends qa.h_2 implements pa.l_2 {
    public static final VastSaveControllerFactory INSTANCE = new VastSaveControllerFactory();

    @Override
    public final Object b(Object o) {
        Playlist.PlaylistItem item = (Playlist.PlaylistItem) o;
        LookupStrings.get(-126641738583295L);
        return new VastSaveController();
    }

    public VastSaveControllerFactory() {
        super(1);
    }
}
