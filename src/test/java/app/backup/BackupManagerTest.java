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
}
