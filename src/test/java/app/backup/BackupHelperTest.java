package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.dialogs.CompletionCallback;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BackupHelperTest {
    private final Map<String, byte[]> stored = new HashMap<>();
    private HttpServer server;

    /** A loopback server that keeps what is PUT and serves it back. */
    private String serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
                stored.put(path, exchange.getRequestBody().readAllBytes());
                exchange.sendResponseHeaders(200, -1);
            } else {
                byte[] body = stored.get(path);
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) texts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void uploadsToAUrlAndRestoresFromIt() throws Exception {
        String url = serve() + "/backup.txt";
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "My list", null);
        item.url = "http://127.0.0.1/list.m3u";
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.PrefsGroup.getPreferences());
        // Not yet created: the startup checks that run on the first activity start have not run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

        BackupHelper upload = new BackupHelper(activity, false, true, url, null, 0x10);
        new ExportTask(true, false, null, new CompletionCallback(activity, 10L), activity, upload).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new String(stored.get("/backup.txt"), StandardCharsets.UTF_8).startsWith("0>"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(wl.dair.iptv.R.string.action_complete)));

        PlaylistManager.INSTANCE.saveItems(new ArrayList<>(), AppSettings.PrefsGroup.getPreferences());
        BackupHelper restore = new BackupHelper(activity, false, true, null, null, 0x18);
        new ShareTask(restore, url, new CompletionCallback(activity, 10L)).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        View all = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(wl.dair.iptv.R.string.category_by_unsorted));
        while (!all.isClickable()) all = (View) all.getParent();
        all.performClick();
        for (int i = 0; i < 100 && PlaylistManager.items.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("My list", PlaylistManager.items.get(0).name);
    }

    private static void click(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Lets the worker pool run, then the main thread, until done says so. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRestoreAsksForThePasswordAndRefusesAWrongOne() throws Exception {
        String url = serve() + "/backup.txt";
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "My list", null);
        item.url = "http://127.0.0.1/list.m3u";
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.PrefsGroup.getPreferences());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        BackupHelper upload = new BackupHelper(activity, false, true, url, null, 0x10);
        new ExportTask(true, false, "secret", new CompletionCallback(activity, 10L), activity, upload).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new String(stored.get("/backup.txt"), StandardCharsets.UTF_8).startsWith("p0>"));

        PlaylistManager.INSTANCE.saveItems(new ArrayList<>(), AppSettings.PrefsGroup.getPreferences());
        new ShareTask(new BackupHelper(activity, false, true, null, null, 0x18), url, new CompletionCallback(activity, 10L)).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(wl.dair.iptv.R.string.category_by_unsorted));
        String password = activity.getString(wl.dair.iptv.R.string.password);
        waitFor(() -> dialogTexts().contains(password));
        ((android.widget.EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText("wrong");
        click(activity.getString(android.R.string.ok));
        String refused = activity.getString(wl.dair.iptv.R.string.password_does_not_match);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertTrue(PlaylistManager.items.isEmpty());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
