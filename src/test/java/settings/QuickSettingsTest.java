package settings;

import static testing.Views.click;
import static testing.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import app.actions.AppInitializer;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions2.ProviderEditFragmentTest;
import app.catalog.Channel;
import app.channels.sync.ChannelSyncTask;
import app.dialogs.ProviderApplyAction;
import app.dialogs.ProviderQuickMenu;
import app.dialogs.ProviderSelectAction;
import app.playlist2.PlaylistManager;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsTest {

    private static View tile(MainActivity activity, String text) {
        View tile = find(activity.getWindow().getDecorView(), text);
        while (tile != null && !tile.isClickable()) tile = (View) tile.getParent();
        return tile;
    }

    @Test
    public void launcherQuickSettingsTurnAModuleOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tile(activity, activity.getString(R.string.menu_live)).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(R.string.enabled_modules));
        click(activity.getString(R.string.menu_live));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", PreferenceManager.getDefaultSharedPreferences(activity).getString(AppSettings.liveMenuSetting.key, null));
        assertNull(tile(activity, activity.getString(R.string.menu_live)));
        assertNotNull(tile(activity, activity.getString(R.string.menu_settings)));
    }

    private static List<String> channelTitles() {
        List<String> out = new ArrayList<>();
        for (Channel channel : ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 0)) out.add(channel.getTitle());
        return out;
    }

    /** Below the premium check: a provider picked in the quick menu filters the channel list; All undoes a multi-select. */
    @Test
    public void aChosenProviderFiltersTheChannelsAndAllUndoesAMultiSelect() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] lists = {ProviderEditFragmentTest.M3U, "#EXTM3U\n#EXTINF:-1 group-title=\"Kids\",Four Kids\nlive/four.m3u8\n"};
        for (int i = 0; i < 2; i++) {
            byte[] body = lists[i].getBytes(StandardCharsets.UTF_8);
            http.createContext("/" + i + ".m3u", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        http.start();
        List<PlaylistManager.PlaylistItem> items = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PlaylistManager.PlaylistItem item = new PlaylistManager.PlaylistItem("_playlist", "list" + i, PlaylistManager.findProvider(PlaylistManager.INSTANCE, "_playlist"));
            item.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/" + i + ".m3u";
            item.active = true;
            // ids count seconds: two playlists added within one second are told apart here
            item.id = 4711 + i;
            PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
            channels.addAll(new ChannelSyncTask(null, true, true, item, 0).loadProviderChannels(item).getSecond());
            items.add(item);
        }
        http.stop(0);
        WorkerPool.channelIndex.saveChannels(channels, false);
        try {
            ProviderQuickMenu menu = new ProviderQuickMenu(null, null);
            new ProviderSelectAction(items.get(1), menu).invoke();
            assertEquals(List.of("Four Kids"), channelTitles());
            new ProviderApplyAction(Set.of(items.get(0).id, items.get(1).id), menu).invoke();
            menu.new ResetAction().invoke();
            assertEquals(0, AppInitializer.getEnabledIds().length);
            assertEquals(4, channelTitles().size());
        } finally {
            PlaylistManager.INSTANCE.saveItems(new ArrayList<PlaylistManager.PlaylistItem>(), null);
            WorkerPool.channelIndex.saveChannels(new ArrayList<Channel>(), false);
        }
    }

    @Test
    public void languageChangeIsStoredAndRestartsTheMainScreen() {
        Locale before = Locale.getDefault();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            tile(activity, activity.getString(R.string.menu_settings)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            click(activity.getString(R.string.settings_section_interface));
            click(activity.getString(R.string.settings_language));
            click(new Locale("de").getDisplayLanguage(new Locale("de")));
            assertEquals("de", AppSettings.LANGUAGE.getString(false));
            assertEquals("de", Locale.getDefault().getLanguage());
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            Locale.setDefault(before);
        }
    }
}
