/*
 * Copies one field of a movie's info object into a MovieInfo, called once per key while
 * JsonStreamUtils.readObject walks that object. Keys are matched by hash, then by exact text; a
 * match reads its value and returns, while unknown keys and hash collisions fall out of the switch
 * to a single skipValue, so each call consumes exactly one value. Several keys feed the same
 * target field, so whichever comes later in the JSON wins: duration and duration_secs both set
 * duration, and actors and cast both set actors.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.StringUtils;
import kotlin.text.StringsKt;


public final class InfoFieldReader extends Lambda implements Function1 {
    public final MovieParser.MovieInfo target;
    public final JsonReader reader;
    public final MovieParser parent;

    public InfoFieldReader(MovieParser.MovieInfo target, JsonReader reader, MovieParser parent) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            switch (key.hashCode()) {
                case -1992012396:
                    if (key.equals("duration")) {
                        // Only values containing a colon are parsed; a bare number such as "5400"
                        // leaves duration unchanged.
                        String timeRaw = reader.nextString();
                        String clean = StringUtils.nullIfBlank(StringsKt.contains(timeRaw, ':', false) ? timeRaw : null);
                        int totalSecs;
                        if (clean != null) {
                            // Segments are taken from the right: h holds the last segment
                            // (seconds), m the one before it (minutes) and s the first one
                            // (hours), whatever the names say; a non-numeric segment counts as 0.
                            String firstPart = StringsKt.substringAfterLast(clean, ':', clean);
                            Integer hours = StringsKt.toIntOrNull(firstPart);
                            int h = hours != null ? hours.intValue() : 0;
                            String afterH = StringsKt.substringBeforeLast(clean, ':', clean);
                            String midPart = StringsKt.substringAfterLast(afterH, ':', afterH);
                            Integer mins = StringsKt.toIntOrNull(midPart);
                            int m = mins != null ? mins.intValue() : 0;
                            String lastPart = afterH;
                            int s = 0;
                            if (StringsKt.contains(lastPart, ':', false)) {
                                String secPart = StringsKt.substringBefore(lastPart, ':', lastPart);
                                Integer secs = StringsKt.toIntOrNull(secPart);
                                if (secs != null) {
                                    s = secs.intValue();
                                }
                            }
                            // For "01:30:15": h = 15, m = 30, s = 1, so the total is 1800 + 3600 +
                            // 15 = 5415. For "90:15" there is no third segment, so m = 90, s = 0
                            // and the total is again 5415. In "a:b:c:d" the segment b is ignored.
                            totalSecs = m * 60 + s * 3600 + h;
                            // A zero result, such as from "00:00" or "x:y", keeps any earlier
                            // duration.
                            if (totalSecs > 0) {
                                target.duration = totalSecs;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case -1422944994:
                    if (key.equals("actors")) {
                        String actors = reader.nextString();
                        String nonBlankActors = null;
                        // Blank actor and cast strings are ignored, so they cannot overwrite names
                        // already read from the other key.
                        if (!StringsKt.isBlank(actors)) {
                            nonBlankActors = actors;
                        }
                        if (nonBlankActors != null) {
                            target.actors = nonBlankActors;
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case -1067215565:
                case 1121358871:
                    // Both trailer keys share this branch; a blank value leaves the previous
                    // trailer in place.
                    if (key.equals("trailer") || key.equals("youtube_trailer")) {
                        String trailerUrl = StringUtils.nullIfBlank(reader.nextString());
                        if (trailerUrl != null) {
                            target.trailer = trailerUrl;
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case -922846610:
                    if (key.equals("backdrop_path")) {
                        // The image value is read by MovieParser.parseImage, which is given the
                        // parent parser along with the reader.
                        target.backdrop = MovieParser.parseImage(reader, parent);
                        return Unit.INSTANCE;
                    }
                    break;
                case -888461428:
                    if (key.equals("movie_image")) {
                        // Whatever StringUtils.nullIfBlank returns is assigned without a check, so
                        // a later movie_image always replaces an earlier one.
                        target.image = StringUtils.nullIfBlank(reader.nextString());
                        return Unit.INSTANCE;
                    }
                    break;
                case 3046207:
                    if (key.equals("cast")) {
                        String castRaw = reader.nextString();
                        String nonBlankCast = null;
                        if (!StringsKt.isBlank(castRaw)) {
                            nonBlankCast = castRaw;
                        }
                        if (nonBlankCast != null) {
                            target.actors = nonBlankCast;
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case 3443937:
                    if (key.equals("plot")) {
                        String plot = reader.nextString();
                        // Plot, genre, release date and director are stored as read, blank strings
                        // included.
                        target.plot = plot;
                        return Unit.INSTANCE;
                    }
                    break;
                case 98240899:
                    if (key.equals("genre")) {
                        String genre = reader.nextString();
                        target.genre = genre;
                        return Unit.INSTANCE;
                    }
                    break;
                case 140613133:
                    if (key.equals("duration_secs")) {
                        // duration_secs must be a whole-number string greater than zero; "0", "-5"
                        // or "12.5" leave duration unchanged.
                        Integer secsVal = StringsKt.toIntOrNull(reader.nextString());
                        if (secsVal != null) {
                            Integer validSecs = secsVal.intValue() > 0 ? secsVal : null;
                            if (validSecs != null) {
                                target.duration = validSecs.intValue();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case 213826613:
                    if (key.equals("releasedate")) {
                        String releaseDate = reader.nextString();
                        target.releaseDate = releaseDate;
                        return Unit.INSTANCE;
                    }
                    break;
                case 246043532:
                    if (key.equals("director")) {
                        String director = reader.nextString();
                        target.director = director;
                        return Unit.INSTANCE;
                    }
                    break;
            }
            // Reached by unknown keys and by keys that share a known key's hash but differ in
            // text.
            reader.skipValue();
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked I/O errors pass through the non-throwing function interface
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
