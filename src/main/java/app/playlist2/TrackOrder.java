package app.playlist2;

import java.util.Comparator;

import kotlin.Pair;
import tracks.TrackInfo;

/**
 * Orders tracks that match the same language: the richer audio first (more channels, then the
 * higher second figure); tracks without audio details go last.
 */
public final class TrackOrder implements Comparator<TrackInfo> {
    @Override
    public final int compare(TrackInfo a, TrackInfo b) {
        Pair<Integer, Integer> x = a.audioInfo;
        Pair<Integer, Integer> y = b.audioInfo;
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        int byChannels = Integer.compare(value(y.getFirst()), value(x.getFirst()));
        return byChannels != 0 ? byChannels : Integer.compare(value(y.getSecond()), value(x.getSecond()));
    }

    private static int value(Integer n) {
        return n == null ? 0 : n;
    }
}
