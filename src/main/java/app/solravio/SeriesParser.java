package app.solravio;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import app.actions.VodBrowser;
import app.catalog.GroupType;
import app.core.HttpRequest;
import app.playlist2.PlaylistManager;
import download.EpgDownloader;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The JSON VOD catalog: an array (or {"items": [...]}) of movie and series objects
 * {name, category, video | seasons:[{season, info, episodes:[...]}], info, drm, drmkey, drmdata,
 * headers, runtime_attr_url, base64}. Movies (with "video") go under movieRoot, series under
 * seriesRoot, each in a folder per category.
 */
public final class SeriesParser {
    public final PlaylistManager.PlaylistItem item;
    public final VodBrowser.LoadState loadState;
    public final VodItem movieRoot;
    public final VodItem seriesRoot;
    /** Keys whose string values are base64-encoded (set by the "base64" key). */
    public Set<String> keys = Collections.emptySet();

    public SeriesParser(PlaylistManager.PlaylistItem item, VodBrowser.LoadState loadState) {
        this.item = item;
        this.loadState = loadState;
        VodTree tree = new VodTree();
        this.movieRoot = tree.movies;
        this.seriesRoot = tree.series;
    }

    /** Downloads the request's URL with the given headers and parses it. */
    public final List<VodItem> load(HttpRequest request, Map<String, String> headers) {
        Reader source = request == null ? null : EpgDownloader.download(request.toString(), headers, null, 12);
        return source == null ? Collections.<VodItem>emptyList() : parse(request, source);
    }

    /** Parses reader, or the download of request when reader is null. */
    public final List<VodItem> parse(HttpRequest request, Reader reader) {
        try {
            Reader source = reader;
            if (source == null) {
                if (request == null) {
                    return Collections.emptyList();
                }
                source = EpgDownloader.download(request.toString(), null, null, 14);
                if (source == null) {
                    return Collections.emptyList();
                }
            }
            JsonReader jsonReader = new JsonReader(source);
            jsonReader.setLenient(true);
            try {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                            readItems(jsonReader);
                        } else if (name.equals("base64") && jsonReader.peek() == JsonToken.STRING) {
                            this.keys = new java.util.HashSet<>(java.util.Arrays.asList(jsonReader.nextString().split(",")));
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                } else {
                    readItems(jsonReader);
                }
            } finally {
                jsonReader.close();
            }
        } catch (Exception e) {
            if (this.loadState != null) {
                this.loadState.messages.add("error (" + e.getMessage() + ")");
            }
        }
        ArrayList<VodItem> result = new ArrayList<>();
        if (!this.movieRoot.children.isEmpty()) {
            result.add(this.movieRoot);
        }
        if (!this.seriesRoot.children.isEmpty()) {
            result.add(this.seriesRoot);
        }
        return result;
    }

    private void readItems(JsonReader reader) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                new ChannelTreeBuilder(reader, this).invoke();
            } else {
                reader.skipValue();
            }
        }
        reader.endArray();
    }

    /** Reads the object's keys one by one into perName. */
    public static void readObject(JsonReader reader, Function1 perName) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            perName.invoke(reader.nextName());
        }
        reader.endObject();
    }

    /** The key as the readers switch on it; null keys (JSON null values) are skipped. */
    public static String readKey(JsonReader reader, String name, SeriesParser context) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        return name;
    }

    /** Reads an "info" object; "available" (true / 1) marks the item as watched. */
    public static Availability readAvailability(JsonReader reader, SeriesParser context) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            return null;
        }
        Availability availability = new Availability();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("available") && reader.peek() == JsonToken.BOOLEAN) {
                availability.available = reader.nextBoolean();
            } else if (name.equals("available") && reader.peek() != JsonToken.NULL) {
                String value = reader.nextString();
                availability.available = value.equals("1") || value.equalsIgnoreCase("true");
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return availability;
    }

    /** The item's own availability, else its season's, else its series'. */
    public final void applyAvailability(VodItem target, Availability own, Availability parent, Availability root) {
        Availability found = own != null ? own : parent != null ? parent : root;
        if (found != null && found.available != null && target.watched == null) {
            target.watched = found.available;
        }
    }

    /** A URL relative to the playlist's address is made absolute. */
    public static String parseUrl(String url, PlaylistManager.PlaylistItem item) {
        if (url == null) {
            return null;
        }
        if (url.contains("://") || item == null || item.url == null) {
            return url;
        }
        Uri base = Uri.parse(item.url);
        String scheme = base.getScheme() != null ? base.getScheme() : "http";
        String authority = base.getEncodedAuthority() != null ? base.getEncodedAuthority() : "";
        if (url.startsWith("/")) {
            return scheme + "://" + authority + url;
        }
        String path = base.getEncodedPath() != null ? base.getEncodedPath() : "/";
        return scheme + "://" + authority + path.substring(0, path.lastIndexOf('/') + 1) + url;
    }

    public static void applyDrm(VodItem target, String drm, String drmKey, String drmData, Map<String, String> headers) {
        target.drm = drm;
        target.drmKey = drmKey;
        target.drmData = drmData;
        target.headers = headers;
    }

    public static final class Availability {
        public Boolean available;
    }

    public static final class SeriesInfo {
        public String name;
        public String category;
        public String cover;
        public String tag;
        public String video;
        public Availability info;
        public String drm;
        public String drmKey;
        public String drmData;
        public Map<String, String> headers;
        public String runtimeAttrUrl;
        public List<SeasonInfo> seasons;
    }

    public static final class SeasonInfo {
        public int number;
        public List<EpisodeInfo> episodes = Collections.emptyList();
        public Availability info;
    }

    public static final class EpisodeInfo {
        public int number;
        public String title;
        public String url;
        public Availability info;
        public String drm;
        public String drmKey;
        public String drmData;
        public Map<String, String> headers;
        public String runtimeAttrUrl;
    }

    /** A "category" given as an object: {name | title, cover | logo, tag}. */
    public static final class CategoryFieldReader extends Lambda implements Function1 {
        public final SeriesParser context;
        public final JsonReader reader;
        public final SeriesInfo target;

        public CategoryFieldReader(SeriesParser context, JsonReader reader, SeriesInfo target) {
            super(1);
            this.context = context;
            this.reader = reader;
            this.target = target;
        }

        @Override
        public final Object invoke(Object obj) {
            try {
                String name = readKey(this.reader, (String) obj, this.context);
                if (name == null) {
                    return Unit.INSTANCE;
                }
                switch (name) {
                    case "name":
                    case "title":
                        this.target.category = this.reader.nextString().trim();
                        break;
                    case "cover":
                    case "logo":
                        this.target.cover = this.reader.nextString();
                        break;
                    case "tag":
                        this.target.tag = this.reader.nextString();
                        break;
                    default:
                        this.reader.skipValue();
                        break;
                }
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw ContentParser.sneakyThrow(thrown);
            }
        }
    }
}
