package app.backup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import app.actions.WorkerPool;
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
}
