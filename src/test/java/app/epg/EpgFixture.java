package app.epg;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.actions.WorkerPool;
import app.actions3.UiFlags;
import app.catalog.Channel;
import app.channels.sync.ChannelSyncTask;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.LockSupport;
import java.util.zip.GZIPOutputStream;
import org.junit.rules.ExternalResource;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;
import settings.AppSettings;
import studio.daldefen.ottnavigator.TimedCache;

/**
 * A playlist whose url-tvg header names a plain, a gzip, a missing and a broken XMLTV file, plus
 * an xz file in the settings' EPG URLs, all served on loopback; its channels as the channel sync
 * reads and stores them, and an EPG run as the app starts it (EpgLoader.startLoader).
 */
public final class EpgFixture extends ExternalResource {
    public final long now = System.currentTimeMillis();
    private final SimpleDateFormat xmltvTime = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    HttpServer server;
    public String base;
    public List<Channel> channels;
    /** A test that sets it holds every answer (and so the run) until it counts it down. */
    public volatile CountDownLatch held = new CountDownLatch(0);

    private String programme(String channel, long from, long to, String title, String more) {
        return "<programme channel=\"" + channel + "\" start=\"" + xmltvTime.format(new Date(from)) + "\" stop=\""
                + xmltvTime.format(new Date(to)) + "\"><title lang=\"en\">" + title + "</title>" + more + "</programme>";
    }

    private String guide(String id, String name, String title, String nextTitle, String more) {
        return guide(id, name, "", title, nextTitle, more);
    }

    private String guide(String id, String name, String before, String title, String nextTitle, String more) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE tv SYSTEM \"xmltv.dtd\">\n<tv generator-info-name=\"test\">"
                + "<channel id=\"" + id + "\"><display-name>" + name + "</display-name><icon src=\"http://127.0.0.1/" + id + ".png\"/></channel>"
                + before
                + programme(id, now - 3600000L, now + 1800000L, title, more)
                + programme(id, now + 1800000L, now + 5400000L, nextTitle, "")
                + "</tv>";
    }

    private void serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            try {
                held.await();
            } catch (InterruptedException e) {
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** As a test's rule: serves and adds the playlist before the test, and clears both after it. */
    @Override
    protected void before() throws Exception {
        serve();
        addPlaylist();
    }

    /** Serves the playlist (base + "/list.m3u") and the guides. */
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/list.m3u", 200, ("#EXTM3U url-tvg=\"" + base + "/one.xml," + base + "/two.xml.gz," + base + "/missing.xml," + base + "/broken.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"one.uk\" group-title=\"News\" catchup=\"default\" catchup-days=\"3\",One\nhttp://127.0.0.1/one.ts\n"
                + "#EXTINF:-1 tvg-name=\"Two TV\" group-title=\"News\",Two\nhttp://127.0.0.1/two.ts\n"
                + "#EXTINF:-1 group-title=\"Movies\",Three\nhttp://127.0.0.1/three.ts\n"
                + "#EXTINF:-1 group-title=\"Movies\",Four\nhttp://127.0.0.1/four.ts\n").getBytes(StandardCharsets.UTF_8));
        // matched by the tvg-id alone: the display name differs from the channel's; its ended
        // programme started five hours ago, within the channel's three-day archive
        serve("/one.xml", 200, guide("one.uk", "BBC One London", programme("one.uk", now - 18000000L, now - 3600000L, "Night film", ""), "Morning news", "Weather",
                "<sub-title>Headlines</sub-title><desc>The day's news.</desc><category>News</category>"
                        + "<episode-num system=\"xmltv_ns\">1.4.</episode-num>").getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (OutputStream out = new GZIPOutputStream(gz)) {
            out.write(guide("ch2", "Two TV", "Cooking", "Gardening", "").getBytes(StandardCharsets.UTF_8));
        }
        serve("/two.xml.gz", 200, gz.toByteArray());
        ByteArrayOutputStream xz = new ByteArrayOutputStream();
        try (OutputStream out = new XZOutputStream(xz, new LZMA2Options())) {
            out.write(guide("three.de", "Three", "Feature film", "Late show", "").getBytes(StandardCharsets.UTF_8));
        }
        serve("/three.xml.xz", 200, xz.toByteArray());
        serve("/missing.xml", 404, new byte[0]);
        serve("/empty.xml", 200, "<?xml version=\"1.0\"?><tv></tv>".getBytes(StandardCharsets.UTF_8));
        serve("/broken.xml", 200, "<html><body>Service unavailable".getBytes(StandardCharsets.UTF_8));
        server.start();
        AppSettings.PrefsGroup.putString(null, AppSettings.EXTRA_SOURCES, base + "/three.xml.xz");
    }

    /** Adds the playlist and stores its channels as the channel sync reads them. */
    public void addPlaylist() {
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "Test", null);
        item.id = 4711;
        item.url = base + "/list.m3u";
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, null);
        // the provider's channels as the channel sync reads and stores them
        channels = new ChannelSyncTask(null, true, false, item, 0).filterChannels(item);
        WorkerPool.channelIndex.saveChannels(channels, false);
        UiFlags.flags |= 2;
    }

    @Override
    protected void after() {
        // a guide run the test started (or the launch scheduled) ends here, not in the next test
        held.countDown();
        awaitRun();
        server.stop(0);
        PlaylistManager.INSTANCE.saveItems(new ArrayList<PlaylistManager.PlaylistItem>(), null);
        WorkerPool.channelIndex.saveChannels(new ArrayList<Channel>(), false);
    }

    public SyncState load() {
        SyncState state = app.actions.EpgLoader.startLoader(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        awaitRun();
        assertNull(TimedCache.stateLive.getValue());
        return state;
    }

    /** The run goes on off the main thread; its end clears the state there. */
    private static void awaitRun() {
        for (int i = 0; i < 500 && TimedCache.stateLive.getValue() != null; i++) {
            LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public Channel channel(String name) {
        for (Channel channel : channels) {
            if (channel.slug.equals(name)) {
                return channel;
            }
        }
        throw new AssertionError(name + " not in " + channels);
    }

}
