package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The details of one movie from an Xtream-style server ({info: {...}, movie_data: {...}}):
 * duration, people, genre, plot, release date, poster, backdrops and trailer.
 */
public final class MovieParser {

    public static final class MovieInfo {
        /** Seconds. */
        public int duration;
        public String actors;
        public String director;
        public String genre;
        public String plot;
        public String releaseDate;
        public String trailer;
        /** Poster (movie_image). */
        public String image;
        /** Backdrop image URLs. */
        public List<String> backdrop;
    }

    public static final class MovieResult {
        public final MovieInfo info = new MovieInfo();
    }

    /** backdrop_path: one URL or an array of URLs; blank entries are left out. */
    public static List<String> parseImage(JsonReader reader, MovieParser parent) throws IOException {
        ArrayList<String> urls = new ArrayList<>();
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.STRING) {
                    String url = reader.nextString().trim();
                    if (!url.isEmpty()) {
                        urls.add(url);
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endArray();
        } else if (token == JsonToken.STRING) {
            String url = reader.nextString().trim();
            if (!url.isEmpty()) {
                urls.add(url);
            }
        } else {
            reader.skipValue();
        }
        return urls;
    }
}
