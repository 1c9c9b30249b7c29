package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.actions3.UiFlags;
import app.dialogs.CompletionCallback;
import app.playlist2.PlaylistManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {
    /** The worker pool runs a task this way: a failure is logged, not thrown. */
    private static void onWorker(kotlin.jvm.functions.Function0 task) {
        new app.actions.TaskRunnable(0, task).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVendorBackendCannotBeReachedSoNothingIsSentOrRestored() {
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "My list", null);
        item.url = "http://127.0.0.1/list.m3u";
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.PrefsGroup.getPreferences());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        BackupHelper cloud = new BackupHelper(activity, true, false, null, null, 0x18);
        onWorker(new ExportTask(true, false, null, new CompletionCallback(activity, 10L), activity, cloud));
        // The backend address is hidden: the client flags it and no answer (no code) comes back.
        assertTrue((UiFlags.flags & 0x400000) != 0);
        assertNull(ShadowDialog.getLatestDialog());
        onWorker(new ShareTask(cloud, "123456", new CompletionCallback(activity, 10L)));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, PlaylistManager.items.size());
    }
}
