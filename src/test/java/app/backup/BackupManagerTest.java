package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import app.actions.ProfileManager;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import java.time.Duration;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profiles.ChannelItem;
import settings.AppSettings;
import settings.RuntimePreferences;
import storage.AppContext;
import studio.daldefen.ottnavigator.MainActivity;

// the failed launch check's mark stays for the class: the test below it runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** Below the launch check: a profile's copy of a per-profile setting goes into the backup and comes back with the restore. */
    @Test
    public void aProfilesCopyOfASettingIsBackedUpAndRestored() {
        ProfileManager.profiles.add(new ChannelItem(5, "Kids", false, 0));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String copy = AppContext.keyFor(RuntimePreferences.store, "5");
        prefs.edit().putString(copy, "title").commit();
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "My list", null);
        item.url = "http://127.0.0.1/list.m3u";
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.PrefsGroup.getPreferences());
        String backup = BackupManager.createBackup(null, true, false);
        prefs.edit().remove(copy).commit();
        assertEquals(0, BackupManager.restoreBackup(backup, false, false, true, false, null));
        assertEquals("title", prefs.getString(copy, null));
    }
}
