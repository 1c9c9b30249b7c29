package app.solravio;

import android.util.JsonReader;

import app.actions.VodBrowser;
import download.EpgDownloader;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The {"data": [...]} VOD catalog: each element (DataItemReader) becomes a movie or a series
 * with seasons and episodes under the Movies / Series roots of a VodTree.
 */
public final class FileLoader {
    public String source;

    public final void prepare(String url) {
        this.source = url;
    }

    public final List<VodItem> load(String url, VodBrowser.LoadState loadState, Object unused) {
        VodTree tree = new VodTree();
        try {
            BufferedReader download = EpgDownloader.download(url != null ? url : this.source, null, null, 14);
            if (download != null) {
                JsonReader reader = new JsonReader(download);
                reader.setLenient(true);
                try {
                    SeriesParser.readObject(reader, new DataParser(reader, tree));
                } finally {
                    reader.close();
                }
            }
        } catch (Exception e) {
            if (loadState != null) {
                loadState.messages.add("error (" + e.getMessage() + ")");
            }
        }
        ArrayList<VodItem> result = new ArrayList<>();
        if (!tree.movies.children.isEmpty()) {
            VodTree.groupChildren(tree.movies);
            result.add(tree.movies);
        }
        if (!tree.series.children.isEmpty()) {
            VodTree.groupChildren(tree.series);
            result.add(tree.series);
        }
        return result;
    }
}
