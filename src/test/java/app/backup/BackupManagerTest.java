package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    /** The app's start runs the launch check, which the licence stand-in refuses; backup starts behind it. */
    @Test
    public void afterTheFailedLaunchCheckABackupIsRefusedAndARestoreChangesNothing() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 200 && !WorkerPool.scheduled; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(WorkerPool.scheduled);
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "My list", null);
        item.url = "http://127.0.0.1/list.m3u";
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.PrefsGroup.getPreferences());
        assertNull(BackupManager.createBackup(null, true, false));
        assertNotEquals(0, BackupManager.restoreBackup("{}", true, true, true, false, null));
        assertEquals("My list", PlaylistManager.items.get(0).name);
    }
    @Test
    public void aRestoreFromAnUnreachableAddressClosesTheWaitAndShowsTheError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackupHelper fromUrl = new BackupHelper(activity, false, true, null, null, 0x18);
        // as the worker pool runs it; nothing listens on port 1 of the loopback
        new app.actions.TaskRunnable(0, new ShareTask(fromUrl, "http://127.0.0.1:1/backup.txt", new app.dialogs.CompletionCallback(activity, 10L))).run();
        shadowOf(Looper.getMainLooper()).idle();
        // the download's failure is shown, then the restore's error
        String toast = String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(toast, toast.contains("127.0.0.1:1"));
        java.util.List<String> shown = new java.util.ArrayList<>();
        testing.Views.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(activity.getString(wl.dair.iptv.R.string.error_occurred)));
    }
}
