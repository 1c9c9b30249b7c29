package app.enums;

/**
 * Kind index of a virtual category type: types are numbered from 1, kinds from 0 (0 movies,
 * 1 TV series, 2 TV shows, ..., 19-21 favourites, 22 continue watching, 23 recent channels).
 */
public final class MediaKinds {
    private MediaKinds() {
    }

    public static int kindOf(int type) {
        return type - 1;
    }
}
