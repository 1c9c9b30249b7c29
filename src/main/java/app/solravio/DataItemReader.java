package app.solravio;

import android.util.JsonReader;
import android.util.JsonToken;

import app.catalog.GroupType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One element of a {"data": [...]} catalog: {id, name, poster, summary, genres, genre: [{name}],
 * countries, directors, year, order, duration (min), age ("16+"), rating, url | files, seasons:
 * [{number, name, episodes: [{number, name, files}]}]}. Items with seasons go under the Series
 * root, the others under Movies.
 */
public final class DataItemReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final VodTree vod;

    public DataItemReader(JsonReader reader, VodTree vod) {
        super(0);
        this.reader = reader;
        this.vod = vod;
    }

    @Override
    public final Object invoke() {
        try {
            read();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw ContentParser.sneakyThrow(thrown);
        }
    }

    private void read() throws IOException {
        JsonReader reader = this.reader;
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            return;
        }
        VodTree.VodInfo data = new VodTree.VodInfo();
        String url = null;
        List<String> files = null;
        ArrayList<SeasonData> seasons = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "id":
                case "key":
                    data.key = reader.nextString();
                    break;
                case "hidden":
                    data.hidden = token == JsonToken.BOOLEAN ? reader.nextBoolean() : "1".equals(reader.nextString());
                    break;
                case "name":
                    data.name = reader.nextString();
                    break;
                case "poster":
                    data.poster = reader.nextString();
                    break;
                case "summary":
                    data.summary = reader.nextString();
                    break;
                case "genres":
                    data.genres = reader.nextString();
                    break;
                case "genre":
                    data.genreList = readGenres(reader);
                    break;
                case "countries":
                    data.countries = reader.nextString();
                    break;
                case "directors":
                    data.directors = reader.nextString();
                    break;
                case "year":
                    data.year = reader.nextString();
                    break;
                case "order":
                    data.order = reader.nextInt();
                    break;
                case "duration":
                    data.duration = reader.nextString();
                    break;
                case "age":
                    data.ageRating = reader.nextString();
                    break;
                case "rating":
                    data.rating = reader.nextString();
                    break;
                case "url":
                    url = reader.nextString();
                    break;
                case "files":
                    files = readFiles(reader);
                    break;
                case "seasons":
                    seasons = readSeasons(reader);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (data.name == null || data.hidden) {
            return;
        }
        boolean isSeries = seasons != null && !seasons.isEmpty();
        VodItem root = isSeries ? this.vod.series : this.vod.movies;
        VodItem item = new VodItem(root, isSeries ? GroupType.Group : GroupType.Show);
        VodTree.applyInfo(item, data);
        item.setTitle(data.name.trim());
        item.info.id = data.key;
        item.info.description = data.summary;
        item.url = url != null ? url : files != null && !files.isEmpty() ? files.get(0) : null;
        root.children.add(item);
        if (isSeries) {
            for (SeasonData season : seasons) {
                VodItem seasonItem = item;
                if (seasons.size() > 1) {
                    seasonItem = new VodItem(item, GroupType.Group);
                    seasonItem.setTitle(season.title != null ? season.title : String.valueOf(season.number));
                    item.children.add(seasonItem);
                }
                for (EpisodeListParser.Episode episode : season.episodes) {
                    VodItem episodeItem = new VodItem(seasonItem, GroupType.Show);
                    episodeItem.setTitle(item.info.title);
                    episodeItem.info.season = season.number;
                    episodeItem.info.episode = episode.number;
                    episodeItem.info.episodeTitle = episode.title;
                    episodeItem.url = episode.files != null && !episode.files.isEmpty() ? episode.files.get(0) : null;
                    seasonItem.children.add(episodeItem);
                }
            }
        }
    }

    private static List<VodTree.Genre> readGenres(JsonReader reader) throws IOException {
        ArrayList<VodTree.Genre> genres = new ArrayList<>();
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return genres;
        }
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                VodTree.Genre genre = new VodTree.Genre();
                reader.beginObject();
                while (reader.hasNext()) {
                    if (reader.nextName().equals("name") && reader.peek() == JsonToken.STRING) {
                        genre.name = reader.nextString();
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                genres.add(genre);
            } else if (reader.peek() == JsonToken.STRING) {
                VodTree.Genre genre = new VodTree.Genre();
                genre.name = reader.nextString();
                genres.add(genre);
            } else {
                reader.skipValue();
            }
        }
        reader.endArray();
        return genres;
    }

    private static List<String> readFiles(JsonReader reader) throws IOException {
        ArrayList<String> files = new ArrayList<>();
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return files;
        }
        reader.beginArray();
        EpisodeFileReader fileReader = new EpisodeFileReader(reader);
        while (reader.hasNext()) {
            Object file = fileReader.invoke();
            if (file != null) {
                files.add((String) file);
            }
        }
        reader.endArray();
        return files;
    }

    private static ArrayList<SeasonData> readSeasons(JsonReader reader) throws IOException {
        ArrayList<SeasonData> seasons = new ArrayList<>();
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            reader.skipValue();
            return seasons;
        }
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                continue;
            }
            SeasonData season = new SeasonData();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("number") && reader.peek() == JsonToken.NUMBER) {
                    season.number = reader.nextInt();
                } else if (name.equals("name") && reader.peek() == JsonToken.STRING) {
                    season.title = reader.nextString();
                } else if (name.equals("episodes")) {
                    season.episodes = new EpisodeListParser().parse(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (season.number == 0) {
                season.number = seasons.size() + 1;
            }
            seasons.add(season);
        }
        reader.endArray();
        return seasons;
    }

    static final class SeasonData {
        int number;
        String title;
        List<EpisodeListParser.Episode> episodes = new ArrayList<>();
    }
}
