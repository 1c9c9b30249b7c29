package app.solravio;

import app.catalog.GroupType;
import app.channels.sync.ParserCallbacks;
import app.playlist.M3uParser;

import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * An M3U VOD list: each entry becomes a movie under "Movies" (or an episode under "Series" for
 * type=series or /series/ URLs), in a folder per group-title. With onlyVod, entries that do not
 * look like VOD are left out (they are live channels of the same playlist).
 */
public final class ChannelListParser {
    private static final String[] VOD_EXTENSIONS = {".mp4", ".mkv", ".avi", ".mov", ".wmv", ".flv", ".webm", ".m4v", ".mpg", ".mpeg"};

    public final Reader reader;
    public final boolean onlyVod;

    public ChannelListParser(Reader reader) {
        this(reader, false);
    }

    public ChannelListParser(Reader reader, boolean onlyVod) {
        this.reader = reader;
        this.onlyVod = onlyVod;
    }

    public final List<VodItem> parse() {
        VodTree tree = new VodTree();
        LinkedHashMap<String, VodItem> folders = new LinkedHashMap<>();
        try {
            new M3uParser(this.reader, new ParserCallbacks(null, null, new EntrySink(tree, folders, this.onlyVod)));
        } catch (Exception e) {
            return new ArrayList<>();
        }
        ArrayList<VodItem> result = new ArrayList<>();
        if (!tree.movies.children.isEmpty()) {
            result.add(tree.movies);
        }
        if (!tree.series.children.isEmpty()) {
            result.add(tree.series);
        }
        return result;
    }

    /** True for an entry that is a movie or a series episode rather than a live channel. */
    public static boolean isVod(String url, String type) {
        if (type != null && (type.equalsIgnoreCase("movie") || type.equalsIgnoreCase("series"))) {
            return true;
        }
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.contains("/movie/") || lower.contains("/movies/") || lower.contains("/series/")) {
            return true;
        }
        int query = lower.indexOf('?');
        String path = query >= 0 ? lower.substring(0, query) : lower;
        for (String extension : VOD_EXTENSIONS) {
            if (path.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    static final class EntrySink extends Lambda implements Function2 {
        final VodTree tree;
        final Map<String, VodItem> folders;
        final boolean onlyVod;

        EntrySink(VodTree tree, Map<String, VodItem> folders, boolean onlyVod) {
            super(2);
            this.tree = tree;
            this.folders = folders;
            this.onlyVod = onlyVod;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Map attributes = (Map) obj;
            String url = (String) obj2;
            String name = (String) attributes.get(M3uParser.Attribute.NAME);
            String type = (String) attributes.get(M3uParser.Attribute.TYPE);
            if (name == null || (this.onlyVod && !isVod(url, type))) {
                return Unit.INSTANCE;
            }
            boolean series = (type != null && type.equalsIgnoreCase("series")) || url.toLowerCase(Locale.ROOT).contains("/series/");
            VodItem root = series ? this.tree.series : this.tree.movies;
            String group = (String) attributes.get(M3uParser.Attribute.GROUP_TITLE);
            if (group == null) {
                group = "";
            }
            String folderKey = (series ? "s:" : "m:") + group;
            VodItem folder = this.folders.get(folderKey);
            if (folder == null) {
                folder = new VodItem(root, GroupType.Group);
                folder.setName(group);
                root.children.add(folder);
                this.folders.put(folderKey, folder);
            }
            VodItem item = new VodItem(folder, GroupType.Show);
            item.setName(name);
            item.url = url;
            item.info.cover = (String) attributes.get(M3uParser.Attribute.TVG_LOGO);
            item.info.id = (String) attributes.get(M3uParser.Attribute.TVG_ID);
            folder.children.add(item);
            return Unit.INSTANCE;
        }
    }
}
