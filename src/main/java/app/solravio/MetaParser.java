package app.solravio;

import app.actions.VodBrowser;
import app.catalog.GroupType;
import download.EpgDownloader;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Loads a JSON list of shows (MetaNormalizer format). At the root the shows are put into one
 * folder per category; below a folder the shows are listed as they come.
 */
public final class MetaParser {
    public String source;
    public final MetaNormalizer normalizer = new MetaNormalizer();

    public final void setSource(String url) {
        this.source = url;
    }

    public final List<VodItem> parse(String url, VodBrowser.LoadState loadState, VodItem parent) {
        Ref.ObjectRef<List<Pair<VodItem, String>>> shows = new Ref.ObjectRef<>();
        try {
            BufferedReader download = EpgDownloader.download(url != null ? url : this.source, null, null, 14);
            if (download != null) {
                new PlaylistReader(shows, this.normalizer).invoke(download);
            }
        } catch (Exception e) {
            if (loadState != null) {
                loadState.messages.add("error (" + e.getMessage() + ")");
            }
        }
        ArrayList<VodItem> result = new ArrayList<>();
        if (shows.element == null) {
            return result;
        }
        if (parent != null) {
            for (Pair<VodItem, String> show : shows.element) {
                VodItem item = show.getFirst();
                item.parent = parent;
                result.add(item);
            }
            return result;
        }
        LinkedHashMap<String, VodItem> folders = new LinkedHashMap<>();
        for (Pair<VodItem, String> show : shows.element) {
            String category = show.getSecond() != null ? show.getSecond() : "";
            VodItem folder = folders.get(category);
            if (folder == null) {
                folder = new VodItem(null, GroupType.Group);
                folder.setTitle(category);
                folders.put(category, folder);
                result.add(folder);
            }
            VodItem item = show.getFirst();
            item.parent = folder;
            folder.children.add(item);
        }
        return result;
    }
}
