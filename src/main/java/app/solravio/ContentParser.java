package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import app.playlist.HeaderMapReader;
import app.solravio.SeriesParser.EpisodeInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Reads one element of a season's "episodes" array: {episode | number, name | title,
 * video | url, info, drm, drmkey, drmdata, headers, runtime_attr_url}. Episodes without a number
 * are numbered by their position.
 */
public final class ContentParser extends Lambda implements Function0 {
    public final JsonReader reader;
    public final Ref.IntRef counter;
    public final SeriesParser context;

    public ContentParser(JsonReader reader, Ref.IntRef counter, SeriesParser context) {
        super(0);
        this.reader = reader;
        this.counter = counter;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            JsonReader reader = this.reader;
            EpisodeInfo episode = new EpisodeInfo();
            this.counter.element++;
            reader.beginObject();
            while (reader.hasNext()) {
                String key = SeriesParser.readKey(reader, reader.nextName(), this.context);
                if (key == null) {
                    continue;
                }
                switch (key) {
                    case "episode":
                    case "number":
                        episode.number = reader.peek() == JsonToken.NUMBER ? reader.nextInt() : parseInt(reader.nextString());
                        break;
                    case "name":
                    case "title":
                        episode.title = readString(reader, key);
                        break;
                    case "video":
                    case "url":
                        episode.url = readString(reader, key).trim();
                        break;
                    case "info":
                        episode.info = SeriesParser.readAvailability(reader, this.context);
                        break;
                    case "drm":
                        episode.drm = blankToNull(readString(reader, key));
                        break;
                    case "drmkey":
                        episode.drmKey = blankToNull(readString(reader, key));
                        break;
                    case "drmdata":
                        episode.drmData = blankToNull(readString(reader, key));
                        break;
                    case "headers":
                        episode.headers = HeaderMapReader.Companion.parse(reader, key, this.context.keys);
                        break;
                    case "runtime_attr_url":
                        episode.runtimeAttrUrl = readString(reader, key);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            if (episode.number == 0) {
                episode.number = this.counter.element;
            }
            return episode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String readString(JsonReader reader, String key) throws java.io.IOException {
        return HeaderMapReader.readString(reader, key, this.context.keys);
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
