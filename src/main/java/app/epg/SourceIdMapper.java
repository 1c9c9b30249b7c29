package app.epg;

import app.playlist2.PlaylistManager;

public final class SourceIdMapper extends qa.h_2 implements pa.l_2 {
    public static final SourceIdMapper INSTANCE = new SourceIdMapper();

    public SourceIdMapper() {
        super(1);
    }

    /**
     * Gives the playlist item's id as a string, for the comma-joined list.
     */
    @Override
    public final Object b(Object it) {
        return String.valueOf(((PlaylistManager.PlaylistItem) it).id);
    }
}
