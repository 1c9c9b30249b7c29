package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A JSON array of episodes {number, name, files: [url, ...]}. */
public final class EpisodeListParser {

    public static final class Episode {
        public int number;
        public String title;
        public List<String> files;
    }

    public final List<Episode> parse(JsonReader reader) throws IOException {
        ArrayList<Episode> episodes = new ArrayList<>();
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return episodes;
        }
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                continue;
            }
            Episode episode = new Episode();
            SeriesParser.readObject(reader, new FileEntryReader(episode, reader, this));
            if (episode.number == 0) {
                episode.number = episodes.size() + 1;
            }
            episodes.add(episode);
        }
        reader.endArray();
        return episodes;
    }
}
