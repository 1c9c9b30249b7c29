package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.playlist2.PlaylistManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class ProvidersScreenTest {
    @Test
    public void aPremiumOnlyProviderStopsAtThePremiumGate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProvidersScreen screen = new ProvidersScreen();
        new ProvidersScreen.AddProviderAction(main, PlaylistManager.findProvider(PlaylistManager.INSTANCE, "vportal"), screen).invoke();
        assertEquals(main.getString(R.string.feature_requires_premium), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPlaylistIsDeactivatedThenDeletedFromItsMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProvidersScreen screen = new ProvidersScreen();
        screen.show(main, null);
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "list", PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
        item.url = "http://127.0.0.1:9/list.m3u";
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
        new ConfirmReloadAction(main, item, screen).invoke();
        assertTrue(PlaylistManager.getItems(true).isEmpty());
        assertEquals(1, PlaylistManager.getItems(false).size());
        new DeletePlaylistAction(item, screen).invoke();
        assertTrue(PlaylistManager.getItems(false).isEmpty());
        assertEquals(0, screen.adapter.getCount());
    }
}
