package app.channels.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.actions2.ProviderEditFragmentTest;
import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import app.playlist.M3uParser;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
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

    @Test
    public void nameCleaningKeepsTheTextBeforeABracketedTagAndThePhoneFilterDropsANumber() throws Exception {
        HttpServer http = ProviderEditFragmentTest.serve("#EXTM3U\n#EXTINF:-1,Kino [HD]\nlive/kino.m3u8\n"
                + "#EXTINF:-1,Call +44 20 7946\nlive/call.m3u8\n#EXTINF:-1,Sky Cinema +1 HD\nlive/sky.m3u8\n", null);
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.cleanChannelNames, "true");
        AppSettings.PrefsGroup.putString(AppSettings.Companion, AppSettings.filterPhoneChannels, "true");
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "list", PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
        item.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/list.m3u";
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
        List<String> names = new ArrayList<>();
        for (Channel channel : new ChannelSyncTask(null, true, true, item, 0).loadProviderChannels(item).getSecond()) {
            names.add(channel.name);
        }
        names.sort(null);
        assertEquals(List.of("kino", "sky cinema +1 hd"), names);
        http.stop(0);
    }

    @Test
    public void aJsonPlaylistsTrueOrFalseReadsAsOneOrZero() throws Exception {
        Map<M3uParser.Tag, String> header = new EnumMap<>(M3uParser.Tag.class);
        List<Map<M3uParser.Attribute, String>> entries = new ArrayList<>();
        new JsonPlaylistParser(new ParserCallbacks(h -> { header.putAll(h); return Unit.INSTANCE; }, null,
                (attrs, url) -> { entries.add(new EnumMap<>(attrs)); return Unit.INSTANCE; }))
                .parse(new StringReader("{\"provider\": {\"catchup\": true}, \"channels\": [{\"name\": \"One\", "
                        + "\"adult\": true, \"catchup-enable\": false, \"url\": \"http://127.0.0.1/one.ts\"}]}"));
        assertEquals("1", header.get(M3uParser.Tag.CATCHUP));
        assertEquals("1", entries.get(0).get(M3uParser.Attribute.ADULT));
        assertEquals("0", entries.get(0).get(M3uParser.Attribute.CATCHUP_ENABLE));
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
