package app.backup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import app.actions.WorkerPool;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class BackupPasswordTest {
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Backup to a URL with a password: the password is asked for, then the backup is refused behind the failed launch check. */
    @Test
    public void aPasswordIsAskedForThenTheBackupIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && !WorkerPool.scheduled; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        Views.click(dialog(), activity.getString(R.string.cfg_section_backup));
        Views.click(dialog(), activity.getString(R.string.btn_backup_data));
        Views.click(dialog(), activity.getString(R.string.provider_field_url));
        ((EditText) dialog().findFocus()).setText("http://127.0.0.1:9/backup");
        Views.click(dialog(), activity.getString(android.R.string.ok));
        Views.click(dialog(), activity.getString(R.string.category_by_unsorted));
        Views.click(dialog(), activity.getString(android.R.string.ok));
        List<String> shown = new ArrayList<>();
        Views.texts(dialog(), shown);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.password)));
        ((EditText) dialog().findFocus()).setText("secret");
        Views.click(dialog(), activity.getString(android.R.string.ok));
        for (int i = 0; i < 40 && !shown.contains(activity.getString(R.string.nothing_to_backup)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            shown.clear();
            Views.texts(dialog(), shown);
        }
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.nothing_to_backup)));
    }

    private static boolean spins(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (spins(((ViewGroup) v).getChildAt(i))) return true;
        }
        return v instanceof ProgressBar;
    }

    /** A restore from a URL that answers within the spinner's 10 s delay shows no spinner before the restore menu. */
    @Test
    public void aRestoreAnsweredWithinTheDelayShowsNoSpinner() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/backup", exchange -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            byte[] body = "0>AAAA".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        Views.click(dialog(), activity.getString(R.string.cfg_section_backup));
        Views.click(dialog(), activity.getString(R.string.restore_state));
        Views.click(dialog(), activity.getString(R.string.provider_field_url));
        ((EditText) dialog().findFocus()).setText("http://127.0.0.1:" + http.getAddress().getPort() + "/backup");
        Views.click(dialog(), activity.getString(android.R.string.ok));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains(activity.getString(R.string.settings_provider)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            shown.clear();
            Views.texts(dialog(), shown);
        }
        http.stop(0);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.settings_provider)));
        for (Dialog each : ShadowDialog.getShownDialogs()) {
            assertFalse(spins(each.getWindow().getDecorView()));
        }
    }
}
