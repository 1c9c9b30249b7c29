package tracks;

import kotlin.Pair;
import kotlin.Triple;

/**
 * One selectable track of a player: its display name, the id the player selects it by (for
 * ExoPlayer group * 100 + track), its language and second language (the format label), and the
 * audio (channels, sample rate) or video (width, height, frame rate) details when known.
 */
public final class TrackInfo {
    public final String name;
    public final int id;
    public final String language;
    public final String altLanguage;
    public Pair<Integer, Integer> audioInfo;
    public Triple<Integer, Integer, Float> videoFormat;

    public TrackInfo(String name, int id, String language, String altLanguage) {
        this.name = name;
        this.id = id;
        this.language = language;
        this.altLanguage = altLanguage;
    }

    public TrackInfo(String name, int id) {
        this(name, id, null, null);
    }

    @Override
    public String toString() {
        return name;
    }
}
