package app.channels.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.actions2.ProviderEditFragmentTest;
import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ChannelSyncTaskTest {
    @Test
    public void playlistFiltersApplyAndAnUnreachablePlaylistFallsBackToItsCachedChannels() throws Exception {
        HttpServer http = ProviderEditFragmentTest.serveM3u(null);
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "list", PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
        item.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/list.m3u";
        item.attrs.put("nocat", "1");
        item.attrs.put("abc", "1");
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
        ChannelSyncTask task = new ChannelSyncTask(null, true, true, item, 0);

        List<Channel> loaded = task.loadProviderChannels(item).getSecond();
        List<String> titles = new ArrayList<>();
        for (Channel channel : loaded) {
            titles.add(channel.getTitle());
            assertEquals("prov_" + item.id, channel.group.key);
        }
        assertEquals(List.of("One News", "Three Kids", "Two News"), titles);

        http.stop(0);
        assertEquals(3, task.loadProviderChannels(item).getSecond().size());
    }

    /** Playlists of one server load one after another: the second 1.5 s after the first has loaded. */
    @Test
    public void theSecondPlaylistOfAServerWaitsOneAndAHalfSeconds() throws Exception {
        List<Long> served = new CopyOnWriteArrayList<>();
        HttpServer http = ProviderEditFragmentTest.serveM3u(served);
        List<PlaylistManager.PlaylistItem> items = new ArrayList<>();
        for (String name : List.of("a", "b")) {
            PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", name, PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
            item.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/" + name + ".m3u";
            PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
            items.add(item);
        }
        CopyOnWriteArrayList<kotlin.Pair<Integer, List<Channel>>> results = new CopyOnWriteArrayList<>();
        new ChannelLoadTask(new ChannelSyncTask(null, true, true, items.get(0), 0), results).invoke(items);
        http.stop(0);
        assertEquals(2, results.size());
        assertTrue((served.get(1) - served.get(0)) / 1000000 + " ms", served.get(1) - served.get(0) >= 1500000000L);
    }
}
