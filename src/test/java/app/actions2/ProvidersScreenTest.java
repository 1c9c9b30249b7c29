package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import app.playlist2.PlaylistManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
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

    /** Clicks text in the shown dialog that shows it. */
    private static void clickShown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Views.find(dialog.getWindow().getDecorView(), text) != null) {
                Views.click(dialog.getWindow().getDecorView(), text);
                return;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void closedOverTheMainScreenThePlaylistsScreenReopensUntilAPlaylistHasAnAddressThenTheTilesReload() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(main.getWindow().getDecorView(), main.getString(R.string.menu_settings));
        Views.click(main.getString(R.string.cfg_section_lists));
        Views.click(main.getString(R.string.settings_provider));
        String prompt = main.getString(R.string.menu_error_require_provider_button);
        clickShown(main.getString(R.string.settings_provider_select_return));
        List<String> shown = new ArrayList<>();
        Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(prompt));

        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "list", PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
        item.url = "http://127.0.0.1:9/list.m3u";
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
        View tile = Views.find(main.getWindow().getDecorView(), main.getString(R.string.menu_live));
        clickShown(main.getString(R.string.settings_provider_select_return));
        assertNotSame(tile, Views.find(main.getWindow().getDecorView(), main.getString(R.string.menu_live)));
        assertFalse(Views.find(main.getWindow().getDecorView(), prompt).isShown());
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
