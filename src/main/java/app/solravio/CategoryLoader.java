/*
 * Downloads a category listing from a URL and turns it into a list of VodItem entries. loadItems
 * hands a CategoryParser to EpgDownloader.download, and the parser shares two lists with it: the
 * items and the names of known groups. Once the download returns, the loader filters the items
 * against those group names.
 */
package app.solravio;

import app.actions.VodBrowser;
import app.playlist2.EventLogger;
import download.EpgDownloader;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CategoryLoader {
    public final ArrayList loadItems(String url, VodItem channel, final VodBrowser.LoadState result, final int maxDepth) {
        final ArrayList<VodItem> items = new ArrayList<>();
        final ArrayList<String> groupNames = new ArrayList<>();

        try {
            EpgDownloader.download(
                    url, null, false, null, null,
                    null, new CategoryParser(channel, groupNames, maxDepth, this, result, items), 62
            );
        } catch (Exception exception) {
            // On failure the message is added to the load state's messages and the item list is
            // returned as it stands, skipping the group filter below.
            result.messages.add("error (" + exception.getMessage() + ")");
            EventLogger.reportError(exception);
            return items;
        }

        // drop items of known groups unless they carry the O icon
        ArrayList<VodItem> filtered = new ArrayList<>();
        for (VodItem item : items) {
            if (!(CollectionsKt.contains(groupNames, item.key) && item.icon != MaterialDrawableBuilder.IconValue.O)) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
