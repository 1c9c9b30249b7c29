package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions3.ProviderEditActivity;
import app.actions3.UiFlags;
import app.catalog.Channel;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class ProviderEditFragmentTest {
    public static final String M3U = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"one\" group-title=\"News\" catchup=\"default\" catchup-days=\"3\",One News\nlive/one.m3u8\n"
            + "#EXTINF:-1 tvg-id=\"two\" group-title=\"News\",Two News\nlive/two.m3u8|User-Agent=TestAgent\n"
            + "#EXTINF:-1 group-title=\"Kids\",Three Kids\nlive/three.m3u8\n";

    /** Serves M3U on loopback at every path; served, when given, gets the time of each answer. */
    public static HttpServer serveM3u(List<Long> served) throws IOException {
        return serve(M3U, served);
    }

    public static HttpServer serve(String playlist, List<Long> served) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = playlist.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            if (served != null) served.add(System.nanoTime());
        });
        http.start();
        return http;
    }

    @Test
    public void aPlaylistUrlAppliedInTheEditorLoadsItsChannels() throws Exception {
        HttpServer http = serveM3u(null);
        ProviderEditFragment editor = openEditor(new Intent().putExtra("prov_tpl", "_playlist"));
        editor.urlValue.setText("http://127.0.0.1:" + http.getAddress().getPort() + "/list.m3u");
        assertChannelsAfterApply(editor);
        http.stop(0);
    }

    @Test
    public void aTypedTextThatIsNoAddressIsRefusedWithTheAppsMessage() throws Exception {
        ProviderEditFragment editor = openEditor(new Intent().putExtra("prov_tpl", "_playlist"));
        new ProviderEditFragment.UrlInputHandler(editor).invoke("not a url");
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == null; i++) {
            idle();
        }
        TextView message = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.message);
        assertEquals(editor.getString(R.string.invalid_domain), message.getText().toString());
    }

    @Test
    public void aSharedPlaylistLinkTypedAsTheAddressBecomesItsDownloadLink() throws Exception {
        ProviderEditFragment editor = openEditor(new Intent().putExtra("prov_tpl", "_playlist"));
        editor.urlValue.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.getCurrentFocus()).setText("http://127.0.0.1:1/dropbox.com/list.m3u?dl=0");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://127.0.0.1:1/dropbox.com/list.m3u?dl=1", editor.urlValue.getText().toString());
    }

    static ProviderEditFragment openEditor(Intent intent) {
        ProviderEditActivity activity = Robolectric.buildActivity(ProviderEditActivity.class, intent).setup().get();
        return (ProviderEditFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    static void assertChannelsAfterApply(ProviderEditFragment editor) throws Exception {
        editor.applyButton.performClick();
        for (int i = 0; i < 100 && (UiFlags.flags & 2) != 2; i++) {
            idle();
        }
        assertEquals(1, PlaylistManager.getItems(true).size());
        List<String> names = new ArrayList<>();
        for (Channel channel : ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 62)) {
            names.add(channel.getTitle());
        }
        assertTrue(names.toString(), names.containsAll(List.of("One News", "Two News", "Three Kids")));
    }
}
