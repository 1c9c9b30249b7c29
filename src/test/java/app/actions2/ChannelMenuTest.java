package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.actions.ChannelNumbers;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.AppSettings;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

/** The channel and category menus, reached as the user does: settings, lists, channel manager. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMenuTest {
    HttpServer http;
    MainActivity activity;

    @Before
    public void loadPlaylist() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/list.m3u", exchange -> {
            byte[] body = ProviderEditFragmentTest.M3U.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        ProviderEditFragment editor = ProviderEditFragmentTest.openEditor(new Intent().putExtra("prov_tpl", "_playlist"));
        editor.urlValue.setText("http://127.0.0.1:" + http.getAddress().getPort() + "/list.m3u");
        ProviderEditFragmentTest.assertChannelsAfterApply(editor);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void stop() {
        http.stop(0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks a menu row by its text, or a row of the dialog's list. */
    static void click(String text) {
        ListView listView = list(dialog());
        if (listView != null) {
            for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(listView.getAdapter().getItem(i)))) {
                    listView.performItemClick(null, i, i);
                    idle();
                    return;
                }
            }
        }
        View v = find(dialog(), text);
        if (v == null) throw new AssertionError(text + " not in " + shown());
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    void click(int res) {
        click(activity.getString(res));
    }

    void enter(String text) {
        EditText field = (EditText) ShadowDialog.getLatestDialog().getCurrentFocus();
        field.setText(text);
        click(android.R.string.ok);
    }

    static List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(dialog(), out);
        return out;
    }

    void openSettings() {
        View tile = find(activity.getWindow().getDecorView(), activity.getString(R.string.menu_settings));
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        idle();
    }

    /** Settings, lists, the channel manager's channels menu, all channels, then the channel. */
    void openChannelMenu(String title) {
        openSettings();
        click(R.string.cfg_section_lists);
        click(R.string.cfg_channel_manager_channels);
        click(R.string.category_all_channels);
        click(title);
    }

    static Channel channel(String title) {
        for (Channel channel : WorkerPool.channelIndex.channelList) {
            if (title.equals(channel.getTitle())) return channel;
        }
        throw new AssertionError(title);
    }

    @Test
    public void theChannelMenuEditsFavouriteNumberCategoryNameAndHiding() {
        AppSettings.Prefs.putAll(Map.of(AppSettings.MENU_LEVEL, "1"), true);
        Channel two = channel("Two News");

        openChannelMenu("Two News");
        assertEquals("Two News", shown().get(0));
        click(R.string.player_menu_favorite_on_details);
        assertTrue(ChannelNumbers.isFavorite(two));
        assertFalse(Boolean.TRUE.equals(two.getCachedEntry().hidden));
        openChannelMenu("Two News");
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.ch_manage_status_favorite)));
        click(R.string.player_menu_favorite_off_details);
        assertFalse(ChannelNumbers.isFavorite(two));

        // Any digits are accepted (0, 1-9999); the menu comes back with the new number.
        openChannelMenu("Two News");
        click(activity.getString(R.string.ch_opt_change_number) + " \u203a");
        enter("45");
        assertEquals(Integer.valueOf(45), two.getCachedEntry().num);
        assertTrue(shown().toString(), shown().contains("45"));
        ShadowDialog.getLatestDialog().dismiss();

        openChannelMenu("Two News");
        click(activity.getString(R.string.channel_move_cat) + " \u203a");
        enter("Sport");
        assertEquals("Sport", two.group.title);
        assertEquals(List.of(two), ChannelRepository.getChannels(WorkerPool.channelIndex, two.group, false, false, false, false, 0));

        openChannelMenu("Two News");
        click(R.string.ch_manage_rename);
        enter("Second");
        assertEquals("Second", two.getCachedEntry().channelName);

        // Hide, then show again, from the restrict/hide submenu.
        ChannelMenus.showChannelMenu(activity, null, null, null, two);
        idle();
        click(R.string.ch_man_restrict_access);
        click(activity.getString(R.string.channel_more_hide_desc) + " \u203a");
        assertEquals(Boolean.TRUE, two.getCachedEntry().hidden);
        assertFalse(ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, false, false, false, 0).contains(two));
        ChannelMenus.showChannelMenu(activity, null, null, null, two);
        idle();
        assertTrue(shown().toString(), shown().contains(activity.getString(R.string.ch_manage_status_hidden)));
        click(R.string.ch_man_restrict_access);
        click(activity.getString(R.string.ch_manage_show) + " \u203a");
        assertNull(two.getCachedEntry().hidden);
    }
}
