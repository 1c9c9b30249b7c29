package studio.daldefen.ottnavigator;

import static testing.Views.texts;
import static testing.Views.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.playlist2.PlaylistManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.AppSettings;
import testing.Views;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void opensOnTheLauncherWithNoProviderYet() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.menu_error_require_provider_button)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.menu_live)));
    }

    @Test
    public void backAsksForASecondPressBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressOnATileOpensTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tile = find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        while (!tile.isLongClickable()) tile = (View) tile.getParent();
        tile.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMainScreenTickHidesThePromptOnceAPlaylistIsStored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View prompt = find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_error_require_provider_button));
        assertTrue(prompt.isShown());
        PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "list", PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
        item.url = "http://127.0.0.1:9/list.m3u";
        item.active = true;
        PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(prompt.isShown());
        PlaylistManager.INSTANCE.saveItems(new ArrayList<PlaylistManager.PlaylistItem>(), null);
    }

    @Test
    public void liveTileWithNoProviderSaysSo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        List<String> shown = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.menu_error_require_provider_button)));
    }
}
