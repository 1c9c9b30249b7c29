package app.playlist;

/** Catch-up kinds fixed by some sources instead of read from the playlist. */
public final class PlaylistConstants {
    /** Archive from the live URL: the live stream with the archive start in its query. */
    public static final CatchupType liveType = CatchupType.TIMESHIFT;
    /** Archive of a source that only flags it: built from the stream URL like liveType. */
    public static final CatchupType archiveType = CatchupType.FALLBACK;

    private PlaylistConstants() {
    }
}
