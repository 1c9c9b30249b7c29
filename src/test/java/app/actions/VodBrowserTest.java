package app.actions;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.actions2.ProviderEditFragment;
import app.actions3.ProviderEditActivity;
import app.actions3.UiFlags;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class VodBrowserTest {
    public HttpServer http;
    public String server;

    @Before
    public void serve() throws Exception {
        http = serveFiles();
        server = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Serves src/test/resources/serve on a free port of 127.0.0.1. */
    static HttpServer serveFiles() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String server = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", exchange -> {
            File file = new File("src/test/resources/serve", exchange.getRequestURI().getPath());
            // the served files name the server as "{server}", as the start host fills it in
            byte[] body = file.isFile() ? new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("{server}", server).getBytes("UTF-8") : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        return http;
    }

    @After
    public void stop() {
        http.stop(0);
        PlaylistManager.INSTANCE.saveItems(new ArrayList<PlaylistManager.PlaylistItem>(), null);
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    /** Adds the served vod.m3u (or path) as the user does in the playlist editor and waits for the VOD tree. */
    public static void loadVodPlaylist(String server) throws Exception {
        loadVodPlaylist(server, "/vod.m3u");
    }

    public static void loadVodPlaylist(String server, String path) throws Exception {
        ProviderEditActivity activity = Robolectric.buildActivity(ProviderEditActivity.class,
                new Intent().putExtra("prov_tpl", "_playlist")).setup().get();
        ProviderEditFragment editor = (ProviderEditFragment) activity.getSupportFragmentManager().getFragments().get(0);
        editor.urlValue.setText(server + path);
        // an earlier test's tree left the bit set: wait for this playlist's load to end
        UiFlags.flags &= ~0x80;
        editor.applyButton.performClick();
        for (int i = 0; i < 300 && (UiFlags.flags & 0x80) != 0x80; i++) {
            idle();
        }
    }

    @Test
    public void moviesOfAnAddedM3uFillTheVodTree() throws Exception {
        loadVodPlaylist(server);
        // the launcher's media library tile shows once the VOD tree has content (bit 0x80)
        assertTrue((UiFlags.flags & 0x80) == 0x80);
        assertTrue(WorkerPool.hiddenChannels.rootGroup.children.size() > 0);
        // the M3U's movies sit in the movies folder, one folder per group-title
        java.util.List<String> films = new java.util.ArrayList<>();
        VodBrowser.forEachNode(WorkerPool.hiddenChannels.rootGroup.children, true, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                app.solravio.VodItem item = (app.solravio.VodItem) o;
                films.add(item.parent.info.name + "/" + item.info.name);
                return null;
            }
        });
        assertTrue(films.toString(), films.containsAll(java.util.List.of("Films/Alpha Film", "Films/Beta Film", "Drama/Gamma Film")));
    }

    @Test
    public void aMovieAddedToFavouritesIsOneUntilRemoved() throws Exception {
        loadVodPlaylist(server);
        java.util.List<app.solravio.VodItem> shows = new java.util.ArrayList<>();
        VodBrowser.forEachNode(WorkerPool.hiddenChannels.rootGroup.children, true, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                shows.add((app.solravio.VodItem) o);
                return null;
            }
        });
        app.solravio.VodItem alpha = shows.get(0);
        WorkerPool.hiddenChannels.collapse(alpha);
        assertTrue(WorkerPool.hiddenChannels.isCollapsed(alpha));
        WorkerPool.hiddenChannels.expand(alpha);
        assertTrue(!WorkerPool.hiddenChannels.isCollapsed(alpha));
    }

    @Test
    public void theSearchScreenFindsMoviesByAQuery() throws Exception {
        loadVodPlaylist(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Views.click(main.getWindow().getDecorView(), main.getString(R.string.menu_search));
        idle();
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText("alpha");
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < 40 && !shown.contains("Alpha Film"); i++) {
            idle();
            shown.clear();
            Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("Alpha Film"));
        assertTrue(shown.toString(), !shown.contains("Beta Film"));
        // a movie, not a live channel
        for (app.catalog.Channel channel : ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 62)) {
            assertTrue(!"Alpha Film".equals(channel.getTitle()));
        }
    }

    @Test
    public void recentlyAddedListsTheMoviesAddedInTheLastTwoWeeksNewestFirst() {
        // a catalogue whose movies carry the time they were added (as Xtream's do)
        long now = System.currentTimeMillis() / 1000;
        app.solravio.VodItem source = new app.solravio.VodItem(WorkerPool.hiddenChannels.rootGroup, app.catalog.GroupType.Group);
        app.solravio.VodItem movies = new app.solravio.VodItem(source, app.catalog.GroupType.Group);
        movies.setName(org.robolectric.RuntimeEnvironment.getApplication().getString(wl.dair.iptv.R.string.vod_folder_movies));
        app.solravio.VodItem films = new app.solravio.VodItem(movies, app.catalog.GroupType.Group);
        films.setName("Films");
        java.util.List<String> names = java.util.List.of("Old", "Undated", "Yesterday", "Today");
        long[] added = {now - 30 * 86400, 0, now - 86400, now - 60};
        for (int i = 0; i < names.size(); i++) {
            app.solravio.VodItem movie = new app.solravio.VodItem(films, app.catalog.GroupType.Show);
            movie.setName(names.get(i));
            movie.info.added = (int) added[i];
            films.children.add(movie);
        }
        movies.children.add(films);
        source.children.add(movies);
        WorkerPool.hiddenChannels.rootGroup.children.add(source);
        java.util.List<String> recent = new java.util.ArrayList<>();
        for (Object item : VodBrowser.getDisplayItems(WorkerPool.hiddenChannels, VodBrowser.createRecentlyAddedGroup(), false, null, null, 12)) {
            recent.add(((app.solravio.VodItem) item).info.name);
        }
        org.junit.Assert.assertEquals(java.util.List.of("Today", "Yesterday"), recent);
        WorkerPool.hiddenChannels.rootGroup.children.remove(source);
    }
}
