package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.actions.ProfileManager;
import app.actions.WorkerPool;
import app.playlist2.PlaylistManager;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import profiles.ChannelItem;
import settings.AppSettings;
import storage.Analytics;

@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    @Before
    public void someData() {
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "My list", null);
        item.url = "http://127.0.0.1/list.m3u";
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.PrefsGroup.getPreferences());
        AppSettings.PrefsGroup.putAll(Collections.singletonMap(AppSettings.hudTimeout, "9"), true);
        WorkerPool.vodBrowser.collapsedIds = Collections.singleton("vod1");
        ProfileManager.deleteProfile(new ChannelItem(77, "Kids", false, 28));
    }

    /** What a fresh install has: no settings, playlists, favourites or profiles. */
    private static void wipe() {
        AppSettings.PrefsGroup.getPreferences().edit().clear().commit();
        PlaylistManager.INSTANCE.saveItems(new ArrayList<>(), AppSettings.PrefsGroup.getPreferences());
        WorkerPool.vodBrowser.collapsedIds = Collections.emptySet();
        Analytics.instance.clear();
        ProfileManager.loadProfiles();
    }

    private static void assertAllBack() {
        assertEquals("My list", PlaylistManager.items.get(0).name);
        assertEquals("http://127.0.0.1/list.m3u", PlaylistManager.items.get(0).url);
        assertEquals("9", AppSettings.hudTimeout.getString(true));
        assertEquals(Collections.singleton("vod1"), WorkerPool.vodBrowser.collapsedIds);
        assertTrue(ProfileManager.profiles.toString(), ProfileManager.profiles.toString().contains("\"name\":\"Kids\""));
    }

    @Test
    public void aBackupBringsSettingsPlaylistsFavouritesAndProfilesBack() {
        String backup = BackupManager.createBackup(null, true, false);
        assertNotNull(backup);
        wipe();
        assertTrue(PlaylistManager.items.isEmpty());
        assertEquals(0, BackupManager.restoreBackup(backup, true, true, true, false, null));
        assertAllBack();
    }

    @Test
    public void aPasswordIsAskedForAndAWrongOneRefused() {
        String backup = BackupManager.createBackup("secret", true, false);
        assertTrue(backup, backup.startsWith("p0>"));
        wipe();
        assertEquals(2, BackupManager.restoreBackup(backup, true, true, true, false, null));
        assertEquals(3, BackupManager.restoreBackup(backup, true, true, true, false, "other"));
        assertTrue(PlaylistManager.items.isEmpty());
        assertEquals(0, BackupManager.restoreBackup(backup, true, true, true, false, "secret"));
        assertAllBack();
    }
}
