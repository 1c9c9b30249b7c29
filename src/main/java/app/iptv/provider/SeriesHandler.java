package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import app.core.JsonStreamUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the series list of the Xtream API (an array of {series_id, name, cover, plot, cast,
 * director, genre, year, releaseDate | release_date, backdrop_path, youtube_trailer, rating,
 * last_modified, category_id}) into entries.
 */
public final class SeriesHandler extends Lambda implements Function1 {
    public final ArrayList<XtreamApi.SeriesEntry> entries;
    public final XtreamApi api;

    public SeriesHandler(ArrayList<XtreamApi.SeriesEntry> entries, XtreamApi api) {
        super(1);
        this.entries = entries;
        this.api = api;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonReader reader = JsonStreamUtils.open((Reader) obj);
            reader.beginArray();
            while (reader.hasNext()) {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue();
                    continue;
                }
                XtreamApi.SeriesEntry entry = new XtreamApi.SeriesEntry();
                reader.beginObject();
                while (reader.hasNext()) {
                    readField(reader, reader.nextName(), entry);
                }
                reader.endObject();
                this.entries.add(entry);
            }
            reader.endArray();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw StreamItemReader.sneakyThrow(thrown);
        }
    }

    private static void readField(JsonReader reader, String key, XtreamApi.SeriesEntry entry) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.skipValue();
            return;
        }
        if (key.equals("backdrop_path")) {
            entry.backdrops = MovieParser.parseImage(reader, null);
            return;
        }
        if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return;
        }
        String value = reader.nextString();
        switch (key) {
            case "series_id":
                entry.seriesId = StreamItemReader.toInt(value);
                break;
            case "name":
                entry.name = value;
                break;
            case "cover":
                entry.cover = value;
                break;
            case "plot":
                entry.plot = value;
                break;
            case "cast":
                entry.actors = value;
                break;
            case "director":
                entry.director = value;
                break;
            case "genre":
                entry.genre = value;
                break;
            case "year":
                entry.year = value.trim().isEmpty() ? null : StreamItemReader.toInt(value);
                break;
            case "releaseDate":
            case "release_date":
                entry.releaseDate = value;
                break;
            case "youtube_trailer":
            case "trailer":
                if (!value.trim().isEmpty()) {
                    entry.trailer = value;
                }
                break;
            case "rating":
                try {
                    entry.rating = Double.parseDouble(value.replace(',', '.'));
                } catch (NumberFormatException e) {
                    entry.rating = null;
                }
                break;
            case "last_modified":
                entry.lastModified = value;
                break;
            case "category_id":
                entry.categoryId = value;
                break;
            default:
                break;
        }
    }
}
