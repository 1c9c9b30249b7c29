package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class VodPlayActivityTest {
    @Test
    public void aMovieWhoseUrlFailsShowsThePlayersError() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        http.start();
        Intent intent = new Intent().putExtra("vod_title", "Gamma Film")
                .putExtra("vod_url", "http://127.0.0.1:" + http.getAddress().getPort() + "/movie/missing.mp4");
        ActivityController<VodPlayActivity> controller = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        Dialog dialog = null;
        for (int i = 0; i < 60 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            dialog = ShadowDialog.getLatestDialog();
        }
        String error = controller.get().getString(R.string.error_this_video_requires_external_player);
        String shown = String.valueOf(((TextView) dialog.getWindow().getDecorView().findViewById(android.R.id.message)).getText());
        assertTrue(shown, shown.contains(error) || shown.contains("404"));
        http.stop(0);
    }
}
